package app.ui

import actions.AppSelectedAction
import activity.ActivityRunnable
import activity.BaseActivity
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import ads.AdHelper
import ads.AdHelperImpl
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import apps.AppItem
import com.google.android.material.appbar.MaterialToolbar
import databinding.SearchBarBinding
import dialog.ChoiceDialog
import host.RecSettingsActivity
import houseads.HouseAd
import houseads.HouseAdView
import kotlinx.coroutines.flow.update
import launchapp.LaunchAppFragment
import launchapp.SelectAppCallback
import launchapp.SelectAppDialog
import listadapter.ListAdapterHost
import rec.AdditionalRecOption
import rec.AdditionalRecOptionsHost
import rec.AdditionalRecSettingsImpl
import rec.DefaultAdditionalRecOptionsDialog
import velrotra.ConditionCallback
import app.velrotra.ConditionItem
import ru.dravalia.voicesearch.MainActivity
import ru.quanozo.R
import search.SearchBarController
import widget.WidgetItem
import widget.WidgetsDialog
import widget.WidgetsHost
import workflow.SearchDialog

/**
 * Shared click listener; type picks the behaviour and fixes the expected types of target and
 * argument.
 */
class ClickDispatcher(val target: Any?, val type: Int, val argument: Any?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val bar = target as MessageBar
                val listener = argument as View.OnClickListener
                listener.onClick(view)
                // The wrapped listener runs before the bar is dismissed, so it still sees the bar
                // in place.
                bar.dispatchDismiss(1)
            }

            1 -> {
                val dialog = target as SelectAppDialog
                val adapter = argument as AdapterDelegateViewHolder<*>
                // A parent fragment takes precedence over the activity as callback host; with
                // neither, the click throws.
                val host = dialog.parentFragment ?: dialog.activity
                val cb = if (host == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type ru.dravalia.voicesearch.core.workflow.launchapp.SelectAppDialog.Callback"
                    )
                } else {
                    host as SelectAppCallback
                }
                val app = (adapter.item as AppItem).packageName
                (cb as LaunchAppFragment).dispatch(AppSelectedAction(app))
                // Dismissed only after the selection is dispatched, while the host is still
                // reachable.
                dialog.dismiss()
            }

            2 -> {
                val toolbar = target as MaterialToolbar
                val imm = argument as InputMethodManager?
                val owner = toolbar.context as? BaseActivity
                if (owner != null) {
                    // Hides the keyboard for the focused view first; with no focus the delayed
                    // action still runs.
                    owner.currentFocus?.let { imm?.hideSoftInputFromWindow(it.windowToken, 1) }
                    // The 150 ms delay leaves time for the keyboard to close before the activity
                    // action runs.
                    toolbar.postDelayed(ActivityRunnable(owner, 1), 150L)
                }
            }

            3 -> {
                val binding = target as SearchBarBinding
                val holder = argument as SearchBarController
                // An activated button clears the field; otherwise the search dialog opens.
                if (view.isActivated) {
                    (binding.searchField as EditText).text.clear()
                } else {
                    val fragment = holder.host.fragment
                    val hint = holder.host.fragment.getString(R.string.search_hint)
                    com.bumptech.glide.d_2.r0(fragment, SearchDialog(hint))
                }
            }

            4 -> {
                val dialog = target as WidgetsDialog
                val viewModel = argument as AdapterDelegateViewHolder<*>
                // Same host lookup as type 1: a parent fragment first, then the activity.
                val host = dialog.parentFragment ?: dialog.activity
                val cb = if (host == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type ru.dravalia.voicesearch.widget.WidgetsDialog.Host"
                    )
                } else {
                    host as WidgetsHost
                }
                val widgetClass = (viewModel.item as WidgetItem).widgetClass
                (cb as MainActivity).onWidgetSelected(widgetClass)
                dialog.dismiss()
            }

            5 -> {
                val manager = target as AdHelper
                val holder = argument as HouseAdView
                (manager as AdHelperImpl).adClicks.update { count -> count + 1 }
                holder.refresh()
            }

            6 -> {
                val holder = target as HouseAdView
                val ad = argument as HouseAd
                val url = "https://play.google.com/store/apps/details?id=" + ad.packageName
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                com.bumptech.glide.d_2.l0(holder.host, intent)
            }

            7 -> {
                val dialog = target as DefaultAdditionalRecOptionsDialog
                val alertDialog = argument as ChoiceDialog
                // The host is resolved again on each pass, so a missing host throws before any
                // option is written.
                for (option in AdditionalRecOption.entries) {
                    val host = dialog.parentFragment ?: dialog.activity
                    if (host == null) {
                        throw NullPointerException(
                            "null cannot be cast to non-null type tech.dravalia.common.rec.DefaultAdditionalRecOptionsDialog.Host"
                        )
                    }
                    val settings = ((host as AdditionalRecOptionsHost) as RecSettingsActivity).additionalRecSettings()
                    val state = when (option.ordinal) {
                        0 -> (settings as AdditionalRecSettingsImpl).firstOptionChecked
                        1 -> (settings as AdditionalRecSettingsImpl).secondOptionChecked
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Each option's list position equals its ordinal, so the checked state is read
                    // at that position.
                    state.value = alertDialog.alert.listView.isItemChecked(option.ordinal)
                }
                // Allowing state loss lets the dismiss go through even after the host state has
                // been saved.
                dialog.dismissAllowingStateLoss()
            }

            else -> {
                val adapter = target as ListAdapterHost
                val holder = argument as AdapterDelegateViewHolder<*>
                val callback = adapter.callback as ConditionCallback
                val condition = (holder.item as ConditionItem).condition
                val viewModel = callback.fragment.viewModel
                // Toggles membership: the condition is removed if present and added if absent,
                // inside an atomic update.
                viewModel.conditions.update { conditions ->
                    if (conditions.contains(condition)) conditions - condition else conditions + condition
                }
            }
        }
    }
}
