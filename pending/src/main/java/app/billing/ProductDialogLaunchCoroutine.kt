package app.billing

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.delay

/**
 * Shows the product dialog, then suspends one second before returning.
 */
suspend fun FragmentActivity.launchProductDialog(product: IabHelper.Product) {
  display(DefaultProductDialog().apply {
    this.product = product
  }, true)
  delay(1000)
}
