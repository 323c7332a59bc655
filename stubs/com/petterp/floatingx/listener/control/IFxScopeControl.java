// Stand-in for FloatingX (com.petterp.floatingx, floating window): shows, hides and removes one floating view
package com.petterp.floatingx.listener.control;

public interface IFxScopeControl {
    void show();

    void hide();

    void dismiss();
}
