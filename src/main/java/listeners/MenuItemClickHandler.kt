package listeners

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/** A toolbar's menu taps; the survey's toolbar has no menu items, so none is handled. */
class MenuItemClickHandler(private val fragment: Fragment, private val kind: Int) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean = false
}
