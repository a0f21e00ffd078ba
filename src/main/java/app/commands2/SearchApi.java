/*
 * Retrofit endpoint: a suspending GET on search with a fixed client parameter, q and hl.
 */
package app.commands2;

import java.util.List;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi {
   @GET("search?client=firefox")
   Object search(@Query("q") String query, @Query("hl") String language, Continuation<? super List<? extends Object>> continuation);
}
