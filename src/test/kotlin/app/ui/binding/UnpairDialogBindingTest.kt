/*
 * Inflates the unpair-account dialog layout under the app theme and checks that
 * CardTitleBindingImpl holds the very views found by id.
 */
package app.ui.binding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.cyletix.lasting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's resources reach it: the unpair dialog's layout inflates and its binding finds its views by their ids. */
@RunWith(RobolectricTestRunner::class)
class UnpairDialogBindingTest {
    @Test
    fun unpairDialogLayoutBindsItsViews() {
        // The theme wrapper lets theme attributes in the layout resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Lasting)
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_unpair_account, null)
        val binding = CardTitleBindingImpl(root)
        assertSame(root.findViewById(R.id.title_view), binding.titleText)
        assertSame(root.findViewById(R.id.subtitle_text), binding.subtitleText)
        assertNotNull(binding.iconImage)
        // Pins the generated id value, so any shift in resource ids fails here.
        assertEquals(2131362871, R.id.subtitle_text)
    }
}
