/*
 * WebView tied to a FormManager that posts JavaScript calls to a Handler instead of running them
 * directly.
 */
package consent;

import android.os.Handler;
import android.webkit.WebView;

import form.FormManager;
import task.PostedTask;

public final class ConsentWebView extends WebView {

	public final Handler handler;
	public final FormManager manager;

	public static final int DEFAULT_VALUE = 0;

	public boolean ready = false;

	public ConsentWebView(ActivityContextWrapper _context, Handler _h, FormManager _m) {
		super(_context);
		handler = _h;
		manager = _m;
	}

	public final void evaluateJavascript(String _f, String _p) {
		// Builds a call expression; for example, f with parameters a,b gives f(a,b);. The
		// parameter text is inserted as is, without quoting.
		String funcToExecute = _f + "(" + _p + ");";
		handler.post(new PostedTask(this, funcToExecute, 28));
	}
}
