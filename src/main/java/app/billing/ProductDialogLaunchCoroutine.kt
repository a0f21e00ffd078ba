/*
 * Shows a ProductDialog for the given product on the activity's fragment manager, then suspends
 * one second before returning.
 */
package app.billing

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.delay

class ProductDialogLaunchCoroutine(private val activity: FragmentActivity) : suspend (SubscriptionBase) -> Unit {
  override suspend fun invoke(product: SubscriptionBase) {
    ProductDialog().apply {
      this.product = product
    }.show(activity.supportFragmentManager, null)
    delay(1000)
  }
}
