/*
 * Settings screen fragment. It builds a multi-type list whose rows are matched by
 * ItemFilterPredicate and bound by theme and setting delegates. While the view is at least
 * STARTED, it feeds the list from a flow produced by SettingsBlock. It also serves as host for the
 * command, language and recognition dialogs, handing them objects taken from the host view model
 * and RecSettings.
 */
package app.settings2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingSession
import app.billing.Controllable
import app.cache.CallbackLambda
import app.cache.DiffCallbacks
import app.cache.ItemCache
import consent2.ConsentListener
import app.di.MainComponent
import app.overlay.CallbackAction
import app.settings.ItemFilterPredicate
import app.settings.ItemViewFactory
import app.settings.SettingItemDelegates
import app.settings.SettingsItemFactory
import app.settings.ThemeItemDelegates
import app.settings.ThemeSource
import app.settings.ThemeSourceOwner
import app.velrotra.FragmentSpec
import voicesearch.dialogs.AdditionalRecOptionsHost
import voicesearch.dialogs.RecSettings
import voicesearch.dialogs.SelectRecLangDialog_Host
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.quanozo.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

internal class SettingsFragment : Fragment(R.layout.fragment_settings), ThemeSourceOwner,
    CommandDialogHost, SelectRecLangDialog_Host, AdditionalRecOptionsHost, Controllable {

    /**
     * Lazy, so SettingsBlock runs only on first access. getHostViewModel and its dependents must
     * therefore be called once the fragment can produce it.
     */
    private val hostViewModel = lazy { SettingsBlock(this, 0).produce() }

    /**
     * Produces the settings list flow, read once in onViewCreated.
     */
    private val settingsViewModel = lazy { SettingsBlock(this, 4).produce() }

    /**
     * The produced value must be a MainComponent, or the cast throws.
     */
    fun getHostViewModel(): MainComponent =
        hostViewModel.value as MainComponent

    override fun getController(): BillingSession =
        getOffer()

    fun getCommandSource(): ConsentListener =
        getHostViewModel().getConsentListener()

    override fun getThemeSource(): ThemeSource =
        getHostViewModel().getThemeSource()

    fun getOffer(): BillingSession =
        getHostViewModel().getBilling()

    /**
     * Looked up on each call through the current context, so the fragment must be attached.
     */
    fun getPreferenceStore(): RecSettings =
        RecSettings.get(requireContext())

    override val recSettings: RecSettings
        get() = getPreferenceStore()

    fun getSpec(): FragmentSpec {
        // Same host lookup as the dialogs: the parent fragment first, else the activity. A host
        // that is not a SettingsHost throws.
        val host = (parentFragment ?: activity) as SettingsHost
        return host.getSpec()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // resId is reused so that each failure message names the exact missing view.
        var resId = R.id.settingsAppbar
        val appBar = view.findViewById<AppBarLayout>(resId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

        resId = R.id.settingsList
        val list = view.findViewById<RecyclerView>(resId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

        resId = R.id.settingsToolbar
        val toolbar = view.findViewById<MaterialToolbar>(resId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))

        toolbar.setNavigationOnClickListener(
            com.google.android.material.datepicker.ClickActionListener(6, toolbar)
        )

        // ItemCache diffs list updates with the three callbacks and renders rows through nine
        // delegates, tried in order. The inner array is spread in place, so the category and
        // subcategory rows sit second and third. The switch, slider and font rows take
        // SettingItemDelegates with the same 300 argument.
        val adapter = ItemCache(
            DiffCallbacks(
                CallbackAction(1, ThemeItemDelegates.ITEM_KEY),
                CallbackLambda.EQUALITY,
                ItemViewFactory.LIST_CALLBACK_KEY
            ),
                arrayOf<AdapterDelegate<*>>(
                    SettingsItemFactory.row(
                        R.layout.item_settings_divider,
                        ItemFilterPredicate(2),
                        ThemeItemDelegates.TITLE_DELEGATE,
                        ItemViewFactory.FACTORY_2
                    ),
                    *arrayOf<AdapterDelegate<*>>(
                        SettingsItemFactory.row(
                            R.layout.item_settings_category,
                            ItemFilterPredicate.CATEGORY,
                            ThemeItemDelegates.TEXT_DELEGATE,
                            ItemViewFactory.FACTORY_0
                        ),
                        SettingsItemFactory.row(
                            R.layout.item_settings_subcategory,
                            ItemFilterPredicate.SUBCATEGORY,
                            ThemeItemDelegates.TEXT_DELEGATE,
                            ItemViewFactory.FACTORY_1
                        )
                    ),
                    SettingsItemFactory.row(
                        R.layout.item_settings_text,
                        ItemFilterPredicate(8),
                        ThemeItemDelegates.TEXT_ITEM_DELEGATE,
                        ItemViewFactory.FACTORY_8
                    ),
                    SettingsItemFactory.row(
                        R.layout.item_settings_switch,
                        ItemFilterPredicate(7),
                        SettingItemDelegates(2, 300),
                        ItemViewFactory.FACTORY_7
                    ),
                    SettingsItemFactory.row(
                        R.layout.item_settings_slider,
                        ItemFilterPredicate(6),
                        SettingItemDelegates(1, 300),
                        ItemViewFactory.FACTORY_6
                    ),
                    SettingsItemFactory.row(
                        R.layout.item_settings_font,
                        ItemFilterPredicate(3),
                        SettingItemDelegates(0, 300),
                        ItemViewFactory.FACTORY_3
                    ),
                    SettingsItemFactory.row(
                        R.layout.item_settings_info,
                        ItemFilterPredicate(4),
                        ThemeItemDelegates.ALT_TEXT_DELEGATE,
                        ItemViewFactory.FACTORY_4
                    ),
                    SettingsItemFactory.openableSwitch(300, null, 2)
                )
        )
        list.setAdapter(adapter)

        // The cast throws if the produced value is not a Flow.
        val items = settingsViewModel.value as Flow<*>
        val viewLifecycle = viewLifecycleOwner.lifecycle
        // Uses the view lifecycle, so collection is cancelled when the view is destroyed. Without
        // that, a recreated view would leave an old collector pushing into a detached adapter.
        viewLifecycle.coroutineScope.launch {
            SettingsStateCollector(
                items,
                viewLifecycle,
                Lifecycle.State.STARTED,
                adapter
            ).invokeSuspend()
        }

        // Applies system bar insets to the app bar and the list separately, each with its own
        // listener from SystemInsetsListener.
        com.bumptech.glide.UiHelpers.onInsetsFromSystemBars(appBar, SystemInsetsListener.appBarInsets)
        com.bumptech.glide.UiHelpers.onInsetsFromSystemBars(list, SystemInsetsListener.recyclerInsets)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
