/*
 * Each layout id in the mapper's lookup is inflated through DataBindingUtil inside a Robolectric
 * activity that carries the app theme. Failures are collected rather than thrown, so one run
 * reports every broken layout, and the single assertion at the end prints them all. unsetFields
 * uses reflection to find bound view or include fields that came out null.
 */
package app.binding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.Modifier
import mu.sekolah.android.AppHost
import mu.sekolah.android.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    /** Every layout the mapper maps inflates into its binding, whose bound (final) view and include fields are all set. */
    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithEveryView() {
        // Robolectric does not create the manifest's providers by itself, so they are created
        // before any layout inflates.
        AppHost.createProviders()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Applying the app theme lets theme attributes that the layouts refer to resolve.
        activity.theme.applyStyle(R.style.AppTheme, true)
        val lookup = LayoutDataBinderMapper.INTERNAL_LAYOUT_ID_LOOKUP
        val problems = mutableListOf<String>()
        for (i in 0 until lookup.size()) {
            val name = activity.resources.getResourceEntryName(lookup.keyAt(i))
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    activity.layoutInflater, lookup.keyAt(i), FrameLayout(activity), false)
                if (binding == null) problems += "$name: no binding" else unsetFields(binding).forEach { problems += "$name: $it is null" }
            } catch (e: Throwable) {
                // Reports the innermost cause of the exception chain rather than the wrapper
                // around it.
                problems += "$name: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        assertTrue(problems.joinToString("\n"), problems.isEmpty())
    }

    private fun unsetFields(binding: ViewDataBinding): List<String> {
        val unset = mutableListOf<String>()
        var type: Class<*> = binding.javaClass
        // Climbs from the generated class up to ViewDataBinding, so fields declared in both the
        // layout's binding class and its subclass are checked.
        while (type != ViewDataBinding::class.java) {
            for (field in type.declaredFields) {
                val viewOrInclude = View::class.java.isAssignableFrom(field.type) || ViewDataBinding::class.java.isAssignableFrom(field.type)
                // Only public, final instance fields count as bound, so private and static fields
                // are skipped.
                val bound = Modifier.isPublic(field.modifiers) && Modifier.isFinal(field.modifiers) && !Modifier.isStatic(field.modifiers)
                if (viewOrInclude && bound && field.get(binding) == null) {
                    unset += "${type.simpleName}.${field.name}"
                }
            }
            type = type.superclass
        }
        return unset
    }
}
