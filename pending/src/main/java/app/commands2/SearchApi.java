package app.commands2;

import java.util.List;

/**
 * Suggestion request with a fixed client parameter. The query and the language are sent as q and
 * hl.
 */
public interface SearchApi {
   @ua.f_2("search?client=firefox")
   Object search(@ua.t_2("q") String query, @ua.t_2("hl") String language, z8.e_2<? super List<? extends Object>> continuation);
}
