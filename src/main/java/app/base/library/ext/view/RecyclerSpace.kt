package app.base.library.ext.view

import androidx.recyclerview.widget.RecyclerView
import com.fenvavex.common.ext.view.addItemSpace

/** The same item spacing as [addItemSpace]: [space] pixels between neighbouring items. */
fun RecyclerView.setRecyclerSpace(space: Int) = addItemSpace(space)
