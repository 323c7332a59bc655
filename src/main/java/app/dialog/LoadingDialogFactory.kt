/*
 * create inflates the binding, sets the text and returns a new Dialog with the binding's root as
 * its content, not yet shown; the caller shows and dismisses it.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.fenvavex.jiemeng.databinding.DialogLoadingBinding

/** Builds the loading dialog (dialog_loading) showing [message] under its progress wheel. */
object LoadingDialogFactory {
    @JvmStatic
    fun create(context: Context, message: String): Dialog {
        val binding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
        binding.tipTextView.text = message
        return Dialog(context).apply {
            setContentView(binding.root)
            // Back presses and outside taps can't dismiss it, so the caller must dismiss it.
            setCancelable(false)
        }
    }
}
