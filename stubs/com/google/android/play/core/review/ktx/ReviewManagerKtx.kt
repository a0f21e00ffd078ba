// Stand-in for com.google.android.play:review-ktx (not served): only requestReview(), which the app calls.
package com.google.android.play.core.review.ktx

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.tasks.await

suspend fun ReviewManager.requestReview(): ReviewInfo = requestReviewFlow().await()
