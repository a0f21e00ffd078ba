package app.billing

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.iab.BillingRepository
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import kotlinx.coroutines.launch
import ru.quanozo.R

/**
 * Bottom sheet listing a product's offers; the parent fragment or, failing that, the activity must
 * implement Host.
 */
class DefaultProductDialog : BottomSheetDialogFragment(R.layout.dialog_product) {

  interface Host {
    val billingRepository: BillingRepository
    val controller: Controller
  }

  /*
  Arguments
   */
  var product: IabHelper.Product by arg()
  /**
   * Casts on each access, so it throws if neither parent fragment nor activity implements Host.
   */
  val billingRepository: BillingRepository
    get() = ((parentFragment ?: activity) as Host).billingRepository

  /*
  Theme
   */
  override fun getTheme(): Int = TypedValue().run {
    // A theme attribute set by the host wins; otherwise the built-in default style is used.
    if (requireContext().theme
      .resolveAttribute(R.attr.productDialogTheme, this, true)
    ) resourceId else R.style.DefaultProductDialogTheme
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    BottomSheetDialog(
      requireContext(),
      theme
    ).apply {
      // Opens fully expanded and skips the collapsed state, so the first dismiss-swipe hides the
      // sheet.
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
    // Hides the description when it is null, empty or whitespace only.
    productDesc.isVisible = !productDesc.text.isNullOrBlank()
    val adapter = ListDelegationAdapter<List<OfferItem>>(
      offerAdapterDelegate { offer ->
        billingRepository.purchase(requireActivity(), offer.id)
      }
    )
    productOffersList.adapter = adapter
    // A subscription yields one row per offer; an in-app product always yields exactly one row.
    adapter.items = when (val product = product) {
      is Subscription -> product.offers.map { offer ->
        val price = getString(
          R.string.sub_price_format,
          offer.price,
          formatPeriod(offer.period, requireContext())
        )
        val subscriptionTag = listOf(getString(R.string.af_subscription))
        // Phase tags come first and the subscription tag is always last.
        val tags = offer.phases.map { phase ->
          val context = requireContext()
          val label = when (phase) {
            is FreeTrial -> context.getString(
              R.string.trial_label_format,
              context.getString(R.string.af_free_trial),
              formatPeriod(phase.period, context)
            )
            NoAutoRenewal -> context.getString(R.string.af_no_auto_renewal)
          }
          // Trial labels point to the footnote below
          if (phase is FreeTrial) "$label *" else label
        } + subscriptionTag
        // The footnote is added only when some phase is a free trial, matching the starred labels.
        val notes = if (offer.phases.any { it is FreeTrial })
          listOf("* " + getString(R.string.af_free_trial_will_be_converted_to_paid))
        else
          emptyList()
        OfferItem(offer.id, price, tags, notes)
      }
      is Inapp -> {
        val tags = listOf(getString(R.string.af_one_time_purchase))
        listOf(OfferItem(product.id, product.price, tags, emptyList()))
      }
    }
    // A subscription with no offers leaves the list empty, so the not-available view shows
    // instead.
    productOffersList.isVisible = adapter.itemCount > 0
    productNotAvailable.isVisible = !productOffersList.isVisible

    // Dismiss once the product has been purchased
    val purchases = billingRepository.purchaseEvents(product.id)
    val viewLifecycle = viewLifecycleOwner.lifecycle
    // Collecting only while started stops dismiss() from being called while the view is stopped;
    // any purchase event closes the dialog.
    viewLifecycle.coroutineScope.launch {
      viewLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        purchases.collect { dismiss() }
      }
    }
    view.applyWindowInsets(BottomSheetInsets)
  }

}
