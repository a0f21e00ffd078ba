package app.coroutines

import android.util.Base64
import com.android.billingclient.api.Purchase
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Licence check: true only when the purchase JSON is signed by the app's base64 RSA public key.
 */
fun isPurchaseValid(purchase: Purchase, base64PublicKey: String): Boolean = try {
    // Any failure, such as a malformed key or signature, yields false instead of an exception.
    val key = KeyFactory.getInstance("RSA")
        .generatePublic(X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)))
    val verifier = Signature.getInstance("SHA1withRSA")
    verifier.initVerify(key)
    // Verifies the exact originalJson text; parsing and re-serializing it would change the signed
    // bytes.
    verifier.update(purchase.originalJson.toByteArray())
    verifier.verify(Base64.decode(purchase.signature, Base64.DEFAULT))
} catch (e: Exception) {
    false
}
