/*
 * Single-method callback that is handed a load-result callback object.
 */
package app.emoji;

public interface MetadataCallback {
   void onLoadResult(com.bumptech.glide.d_2 callback);
}
