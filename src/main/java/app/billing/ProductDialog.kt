/*
 * Bottom sheet that shows one product's name, description and purchase offers, and passes the
 * tapped offer to the host. The product is kept in the fragment arguments. onViewCreated reads it
 * and turns it into offer rows: one row per subscription offer, or a single row for an in-app
 * product. A click goes back out through Host. The billing service's purchase history is handed to
 * LifecycleFlowContinuation, launched in the view's lifecycle scope.
 */
package app.billing

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.quanozo.R

class ProductDialog : BottomSheetDialogFragment(R.layout.dialog_product) {

  /**
   * Must be implemented by the parent fragment, or by the activity when there is no parent
   * fragment, or the host getter throws ClassCastException.
   */
  interface Host {
    fun onInAppPurchase(productId: String)
    fun onSubscription(productId: String, offerToken: String)
  }

  /*
  Arguments
   */
  @Suppress("DEPRECATION")
  var product: SubscriptionBase
    get() = requireArguments().getParcelable("product")!!
    set(value) {
      // Reuses any existing arguments bundle so its other keys are kept; the getter's !! throws if
      // this was never set.
      arguments = (arguments ?: Bundle()).apply { putParcelable("product", value) }
    }
  /**
   * Resolved on every access rather than cached, so it follows the fragment's current parent.
   */
  val host: Host
    get() = (parentFragment ?: activity) as Host

  /*
  Theme
   */
  override fun getTheme(): Int = TypedValue().run {
    // The caller's theme can override the sheet style through productDialogTheme; without that
    // attribute the default style applies.
    if (requireContext().theme
      .resolveAttribute(R.attr.productDialogTheme, this, true)
    ) resourceId else R.style.DefaultProductDialogTheme
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    BottomSheetDialog(
      requireContext(),
      theme
    ).apply {
      // Together with skipCollapsed, the sheet opens at full height and a downward drag hides it
      // instead of stopping at peek height.
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
      behavior.skipCollapsed = true
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val productTitle = view.findViewById<TextView>(R.id.productTitle)
    val productDesc = view.findViewById<TextView>(R.id.productDesc)
    val productNotAvailable = view.findViewById<View>(R.id.productNotAvailable)
    val productOffersList = view.findViewById<RecyclerView>(R.id.productOffersList)
    productTitle.text = product.name
    productDesc.text = product.description
    // A blank description takes no space.
    productDesc.isVisible = !productDesc.text.isNullOrBlank()
    val adapter = ListDelegationAdapter<List<OfferItem>>(
      offerAdapterDelegate { offer ->
        // In-app products buy by id alone; subscriptions also need the chosen offer id.
        when (val product = product) {
          is Inapp -> host.onInAppPurchase(product.id)
          is Subscription -> host.onSubscription(product.id, offer.id)
        }
      }
    )
    productOffersList.adapter = adapter
    adapter.items = when (val product = product) {
      is Subscription -> product.offers.map { offer ->
        offer as SubOffer
        val price = getString(
          R.string.sub_price_format,
          offer.price,
          formatPeriod(offer.period, requireContext())
        )
        val subscriptionTag = listOf(getString(R.string.af_subscription))
        // A Trial label reads as the free-trial text with its period; any other label becomes the
        // no-auto-renewal text; the subscription tag always comes last.
        val tags = offer.labels.map { phase ->
          val context = requireContext()
          val label = when (phase) {
            is Trial -> context.getString(
              R.string.trial_label_format,
              context.getString(R.string.af_free_trial),
              formatPeriod(phase.period, context)
            )
            else -> context.getString(R.string.af_no_auto_renewal)
          }
          // Trial labels point to the footnote below
          if (phase is Trial) "$label *" else label
        } + subscriptionTag
        // The footnote is added only when some label is a Trial, matching the asterisk added to
        // trial labels.
        val notes = if (offer.labels.any { it is Trial })
          listOf("* " + getString(R.string.af_free_trial_will_be_converted_to_paid))
        else
          emptyList<String>()
        OfferItem(offer.token, price, tags, notes)
      }
      else -> {
        // Anything that is not a Subscription is treated as Inapp and gets exactly one row with no
        // notes.
        product as Inapp
        val tags = listOf(getString(R.string.af_one_time_purchase))
        listOf(OfferItem(product.id, product.price, tags, emptyList<String>()))
      }
    }
    // An empty offer list shows the not-available view in place of the list.
    productOffersList.isVisible = adapter.itemCount > 0
    productNotAvailable.isVisible = !productOffersList.isVisible

    // Dismiss once the product has been purchased
    val purchases = (((parentFragment ?: activity) as Controllable).controller as BillingService).history
    // The parent fragment or activity must also be Controllable with a BillingService controller.
    // Work launched in this scope is cancelled when the view is destroyed.
    val viewLifecycle = viewLifecycleOwner.lifecycle
    // Collecting only while started stops dismiss() from being called while the view is stopped.
    viewLifecycle.coroutineScope.launch(block = LifecycleFlowContinuation(purchases, viewLifecycle, Lifecycle.State.STARTED, this))
  }

}

/** One row per offer: price text, then its labels and notes; a click buys the offer. */
private fun offerAdapterDelegate(onClick: (OfferItem) -> Unit) =
  adapterDelegate<OfferItem, OfferItem>(R.layout.item_offer) {
    val title = findViewById<TextView>(R.id.offerTitle)
    val details = findViewById<TextView>(R.id.offerDetails)
    // The item is read at click time, so a recycled holder buys the item currently bound to it.
    itemView.setOnClickListener { onClick(item) }
    bind {
      title.text = item.title
      // Features first, then notes, one per line, e.g. "Free trial 1 week *", "Subscription", "*
      // …".
      details.text = (item.features + item.notes).joinToString("\n")
    }
  }

/** Localized text of a billing period, e.g. "1 month" or "1 year, 2 weeks". */
private fun formatPeriod(period: BillingPeriod, context: Context): String {
  // Zero components are dropped: 1 year, 0 months, 2 weeks, 0 days keeps only YEAR and WEEK.
  val parts = listOf(
    period.years to MeasureUnit.YEAR, period.months to MeasureUnit.MONTH,
    period.weeks to MeasureUnit.WEEK, period.days to MeasureUnit.DAY,
  ).filter { it.first != 0 }.map { Measure(it.first, it.second) }
  // Uses the first configured locale, and WIDE spells units in full.
  return MeasureFormat.getInstance(context.resources.configuration.locales[0], MeasureFormat.FormatWidth.WIDE)
    .formatMeasures(*parts.toTypedArray())
}
