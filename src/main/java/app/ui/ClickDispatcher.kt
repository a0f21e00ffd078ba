/*
 * Routes clicks from many views through one listener class: the integer type selects a branch, and
 * target and argument are cast to the types that branch expects, so a mismatched pairing fails
 * with ClassCastException only when the click happens. Most branches pass a choice to a
 * collaborator and then close the surface that showed it, always calling the callback before
 * dismissing. Dialog branches find their callback by trying the parent fragment first and the
 * activity second. Any type outside 0 to 7 falls into the last branch, which toggles a condition
 * in a view model.
 */
package app.ui

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.adapter.SearchScreenBinder
import app.ads.UpdateSource
import app.commands2.LaunchableApp
import app.databinding.TitleBinding
import app.widget.CommandWidget
import app.widget.CommandWidgetDialog
import app.widget.WidgetHost
import app.workflow.base.PromptFragment
import app.workflow.launchapp.SelectAppDialog
import ads.DefaultUpdateSource
import banner.Ad
import banner.BannerController
import com.google.android.material.snackbar.Snackbar
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.flow.update
import app.velrotra.DictRecordInputListener
import app.velrotra.DictViewHolder
import voicesearch.dialogs.AdditionalRecOptionsDialog
import voicesearch.dialogs.AdditionalRecOptionsHost
import voicesearch.dialogs.RecOption
import app.velrotra.ConditionItem
import ru.quanozo.R

/**
 * target and argument are untyped; their meaning depends entirely on type, and the instance keeps
 * both for as long as the listener is attached.
 */
class ClickDispatcher(val target: Any?, val type: Int, val argument: Any?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // The wrapped listener runs before the bar is dismissed, so if it throws, dismiss
                // is never reached and the bar stays up.
                val bar = target as Snackbar
                val listener = argument as View.OnClickListener
                listener.onClick(view)
                bar.dismiss()
            }

            1 -> {
                val dialog = target as SelectAppDialog
                val adapter = argument as AdapterDelegateViewHolder<*>
                // The parent fragment wins over the activity; with neither, the branch throws
                // before reporting anything, and a host that does not implement the callback
                // throws ClassCastException.
                val host = dialog.parentFragment ?: dialog.activity
                val cb = if (host == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type ru.dravalia.voicesearch.core.workflow.launchapp.SelectAppDialog.Callback"
                    )
                } else {
                    host as SelectAppDialog.Callback
                }
                // The selection is delivered before dismiss, so the host receives it while the
                // dialog is still attached.
                cb.onAppSelected(adapter.item as LaunchableApp)
                dialog.dismiss()
            }

            2 -> {
                val toolbar = target as MaterialToolbar
                val imm = argument as InputMethodManager?
                val owner = toolbar.context as? AppCompatActivity
                if (owner != null) {
                    // The keyboard is hidden only when some view currently has focus, using that
                    // view's window token with flag 1; a null manager skips hiding.
                    owner.currentFocus?.let { imm?.hideSoftInputFromWindow(it.windowToken, 1) }
                    // Back navigation is posted 150 ms later rather than run at once; if the
                    // toolbar's context is not an AppCompatActivity, the click does nothing at
                    // all.
                    toolbar.postDelayed({ owner.onBackPressedDispatcher.onBackPressed() }, 150L)
                }
            }

            3 -> {
                val binding = target as TitleBinding
                val holder = argument as SearchScreenBinder
                // An activated view acts as a clear button for the search field; otherwise the
                // click opens a PromptFragment with the search hint, added through
                // addFragmentOnce.
                if (view.isActivated) {
                    (binding.icon as EditText).text.clear()
                } else {
                    val fragment = holder.listener.fragment
                    val hint = holder.listener.fragment.getString(R.string.search_hint)
                    com.bumptech.glide.UiHelpers.addFragmentOnce(fragment, PromptFragment(hint))
                }
            }

            4 -> {
                val dialog = target as CommandWidgetDialog
                val viewModel = argument as AdapterDelegateViewHolder<*>
                val host = dialog.parentFragment ?: dialog.activity
                val cb = if (host == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type ru.dravalia.voicesearch.widget.WidgetsDialog.Host"
                    )
                } else {
                    host as WidgetHost
                }
                // The chosen row's widget provider is handed to the host for pinning before the
                // dialog closes; host lookup follows the same parent-fragment-then-activity order
                // as type 1.
                val widgetClass = (viewModel.item as CommandWidget).provider
                cb.requestWidgetPin(widgetClass)
                dialog.dismiss()
            }

            5 -> {
                val manager = target as UpdateSource
                val holder = argument as BannerController
                (manager as DefaultUpdateSource).homeRefreshCount.update { count -> count + 1 }
                holder.showNextAd()
            }

            6 -> {
                val holder = target as BannerController
                val ad = argument as Ad
                // The ad's package name is appended after id= in the store details URL and opened
                // with a VIEW intent through startActivityOrChooser on the controller's activity.
                val url = "https://play.google.com/store/apps/details?id=" + ad.appPackage
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                com.bumptech.glide.UiHelpers.startActivityOrChooser(holder.activity, intent)
            }

            7 -> {
                val dialog = target as AdditionalRecOptionsDialog
                val alertDialog = argument as AlertDialog
                // Each option's checked state is read from the list view at the option's ordinal,
                // so list items must appear in RecOption order; ordinal 0 maps to primary, 1 to
                // secondary, and any further entry throws NoWhenBranchMatchedException.
                for (option in RecOption.entries) {
                    val host = dialog.parentFragment ?: dialog.activity
                    if (host == null) {
                        throw NullPointerException(
                            "null cannot be cast to non-null type tech.dravalia.common.rec.DefaultAdditionalRecOptionsDialog.Host"
                        )
                    }
                    val settings = (host as AdditionalRecOptionsHost).recSettings
                    val state = when (option.ordinal) {
                        0 -> settings.primary
                        1 -> settings.secondary
                        else -> throw NoWhenBranchMatchedException()
                    }
                    state.value = alertDialog.listView.isItemChecked(option.ordinal)
                }
                // dismissAllowingStateLoss closes the dialog even after the fragment state has
                // been saved, where plain dismiss would throw.
                dialog.dismissAllowingStateLoss()
            }

            else -> {
                val adapter = target as DictViewHolder
                val holder = argument as AdapterDelegateViewHolder<*>
                val callback = adapter.callback as DictRecordInputListener
                val condition = (holder.item as ConditionItem).condition
                val viewModel = callback.fragment.viewModel
                // A click toggles the condition: if present it is removed, if absent it is added,
                // so with A present one click on A removes it and a second click adds it back.
                viewModel.conditions.update { conditions ->
                    if (conditions.contains(condition)) conditions - condition else conditions + condition
                }
            }
        }
    }
}
