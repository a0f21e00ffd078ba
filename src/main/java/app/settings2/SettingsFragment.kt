package app.settings2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingSession
import app.billing.BillingSessionOwner
import app.cache.CallbackLambda
import app.cache.DiffCallbacks
import consent2.ConsentListener
import app.consent.ConsentOwner
import app.di.MainComponent
import app.lists.KeySelector
import app.offer.Offer
import app.prefs.PreferenceHost
import app.prefs.PreferenceOwner
import app.prefs.PreferenceStore
import app.prefs.PreferenceStoreOwner
import app.settings.ItemFilterPredicate
import app.settings.SettingsItemFactory
import app.settings.SettingsMapper
import app.settings.SettingsValueBinder
import app.settings.SettingsViewFactory
import app.settings.ThemeSource
import app.settings.ThemeSourceOwner
import app.velrotra.FragmentSpec
import app.spec.SpecOwner
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.quanozo.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate

internal class SettingsFragment : Fragment(R.layout.fragment_settings), ThemeSourceOwner, PreferenceOwner,
    CommandDialogHost, BillingSessionOwner, ConsentOwner, SpecOwner, PreferenceStoreOwner, PreferenceHost {

    /**
     * Both view models are created lazily on first access, not at fragment construction.
     */
    private val hostViewModel = lazy(ViewModelDelegate(this, 0))

    private val settingsViewModel = lazy(ViewModelDelegate(this, 4))

    fun getHostViewModel(): MainComponent =
        hostViewModel.value as MainComponent

    override fun getController(): BillingSession =
        getOffer()

    override fun getCommandSource(): ConsentListener =
        getHostViewModel().getCommandSource()

    override fun getSettingsHost(): ThemeSource =
        getHostViewModel().getSettingsHost()

    override fun getOffer(): Offer =
        getHostViewModel().getOffer()

    override fun getPreferenceStore(): PreferenceStore =
        getHostViewModel().getPreferenceStore()

    override fun getSpec(): FragmentSpec {
        // Looks up the parent fragment first, then the activity; whichever is found must implement
        // SettingsHost or the cast throws.
        val host = (parentFragment ?: activity) as SettingsHost
        return host.getSpec()
    }

    /**
     * Each required view is looked up and a missing one fails fast with its resource name, instead
     * of a later null dereference.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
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
            com.google.android.material.datepicker.m_2(6, toolbar)
        )

        // Rows are diffed by the key from KEY_MAPPER; each entry below maps a filtered item type
        // to its layout, binder and view factory.
        val adapter = s8.c_2(
            DiffCallbacks(
                KeySelector(1, SettingsMapper.KEY_MAPPER),
                CallbackLambda.DEFAULT,
                SettingsViewFactory.FACTORY_9
            ),
            s8.b_2(
                arrayOf<AdapterDelegate>(
                    DslListAdapterDelegate(
                        R.layout.item_settings_divider,
                        ItemFilterPredicate(2),
                        SettingsMapper.DIVIDER_MAPPER,
                        SettingsViewFactory.FACTORY_2
                    ),
                    *arrayOf<AdapterDelegate>(
                        DslListAdapterDelegate(
                            R.layout.item_settings_category,
                            ItemFilterPredicate.CATEGORY,
                            SettingsMapper.CATEGORY_MAPPER,
                            SettingsViewFactory.FACTORY_0
                        ),
                        DslListAdapterDelegate(
                            R.layout.item_settings_subcategory,
                            ItemFilterPredicate.SUBCATEGORY,
                            SettingsMapper.CATEGORY_MAPPER,
                            SettingsViewFactory.FACTORY_1
                        )
                    ),
                    DslListAdapterDelegate(
                        R.layout.item_settings_text,
                        ItemFilterPredicate(8),
                        SettingsMapper.TEXT_MAPPER,
                        SettingsViewFactory.FACTORY_8
                    ),
                    DslListAdapterDelegate(
                        R.layout.item_settings_switch,
                        ItemFilterPredicate(7),
                        SettingsValueBinder(2, 300),
                        SettingsViewFactory.FACTORY_7
                    ),
                    DslListAdapterDelegate(
                        R.layout.item_settings_slider,
                        ItemFilterPredicate(6),
                        SettingsValueBinder(1, 300),
                        SettingsViewFactory.FACTORY_6
                    ),
                    DslListAdapterDelegate(
                        R.layout.item_settings_font,
                        ItemFilterPredicate(3),
                        SettingsValueBinder(0, 300),
                        SettingsViewFactory.FACTORY_3
                    ),
                    DslListAdapterDelegate(
                        R.layout.item_settings_info,
                        ItemFilterPredicate(4),
                        SettingsMapper.INFO_MAPPER,
                        SettingsViewFactory.FACTORY_4
                    ),
                    SettingsItemFactory.openableSwitch(300)
                )
            )
        )
        list.setAdapter(adapter)

        val items = settingsViewModel.value as Flow<*>
        val viewLifecycle = viewLifecycleOwner.lifecycle
        // The launch is tied to the view lifecycle rather than the fragment's, so collection stops
        // when the view is destroyed and restarts with a new view.
        viewLifecycle.coroutineScope.launch {
            // STARTED keeps the list from being updated while the fragment is not visible.
            SettingsStateCollector(
                items,
                viewLifecycle,
                Lifecycle.State.STARTED,
                adapter
            ).invokeSuspend()
        }

        // Insets are applied separately to the app bar and the list, each with its own listener.
        com.bumptech.glide.d_2.e0(appBar, SystemInsetsListener.appBarInsets)
        com.bumptech.glide.d_2.e0(list, SystemInsetsListener.recyclerInsets)
    }
}
