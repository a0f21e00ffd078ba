/*
 * One class whose behaviour depends on kind and on three untyped slots: first, second and third.
 * Each method casts the slots to the types its kind expects, so calling a method meant for another
 * kind fails with ClassCastException. get builds either a ConsentInfoStore or a RuntimeService.
 * wrap and getType serve the adapter form, clone copies the kind-2 form, and buildToken and encode
 * read the slots as token or encoder parts. One constructor also wires up a history list with
 * swipe removal.
 */
package consent;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import app.cache.CallbackFactory;
import app.cache.ItemCache;
import adapter.ItemCallbacks;
import app.cache.SwipeCallback;
import bytes.Utf8Bytes;
import collect.CollectKt;
import contacts.ContactsRepository;
import app.databinding.PanelBinding;
import defaults.DefaultValues;
import delegate.ItemDelegate;
import encoders.Encoder;
import encoders.EncoderException;
import encoders.ValueEncoder;
import encoding.EncoderContext;
import history.HistoryHost;
import history.HistoryItemBinder;
import app.call.HistoryItemOperationSelector;
import app.call.HistoryItemRemovalHandler;
import app.call.HistoryLayoutFactory;
import history.HistoryViewTypeCheck;
import http.AdapterFactory;
import http.HttpCall;
import http.ProfilesQueryTask;
import http.ResponseAdapter;
import inject.InjectProvider;
import installations.InstallationToken;
import installations.TokenStatus;
import layout.LayoutItemDelegate;
import logging.LogBatch;
import multipart.PhonesQueryTask;
import ru.quanozo.R;
import runtime.ContextHolder;
import runtime.RuntimeConfig;
import runtime.RuntimeService;
import runtime.RuntimeStore;
import touch.TouchHelper;

public class GenericFactory implements ScopedProvider, InjectProvider, ResponseAdapter {

	/**
	 * Chooses the branch in get, clone and the int constructor; the typed constructors set it to
	 * 2, 9, 10, 11 or 12.
	 */
	public int kind;
	public Object first;
	public Object second;
	public Object third;

	public GenericFactory(Object first, Object second, Object third, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final Object wrap(HttpCall delegate) {
		Executor executor = (Executor) second;
		// With no executor in second, the delegate call is returned unchanged; otherwise it is
		// wrapped in a ProfilesQueryTask bound to that executor.
		return executor != null ? new ProfilesQueryTask(executor, delegate) : delegate;
	}

	@Override
	public final Object get() {
		Object ret;
		switch (kind)  {
			// Kind 0: the slots are suppliers of preferences, of a contacts repository provider
			// and of consent state.
			case 0:
				ConsentPreferences settings = (ConsentPreferences)((Supplier) first).get();
				ContactsRepository client = ((ContactsRepositoryProvider)(Supplier) second).get();
				ConsentState state = (ConsentState)((Supplier) third).get();
				ret = new ConsentInfoStore (settings, client, state);
				break;
			// Any other kind: the slots are injection providers for a RuntimeStore, a
			// RuntimeConfig and a ContextHolder whose creation context must not be null.
			default:
				Object store = ((InjectProvider) first).get();
				RuntimeConfig config = (RuntimeConfig)((InjectProvider) second).get();
				Context context = ((ContextHolder)(InjectProvider) third).creation.context;
				// A null context is rejected with the message used for non-nullable provider
				// methods, before any RuntimeService is built.
				if (context == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
				ret = new RuntimeService((RuntimeStore) store, config, context);
				break;
		}
		return ret;
	}

	@Override
	public final Type getType() {
		// Meant for the kind-11 form, where first holds the Type.
		return (Type) first;
	}

	@Override
	public final Object clone() throws CloneNotSupportedException {
		Object ret;
		switch (kind)  {
			// The copy's first is a clone of first, and its second is a clone of that clone rather
			// than of this object's second. Each element of third is cloned into the copy's new
			// list.
			case 2:
				ret = new GenericFactory((com.google.android.gms.internal.measurement.c_2) ((com.google.android.gms.internal.measurement.c_2) first).clone());
				Iterator dataExtensions = ((List) third).iterator();
				while(dataExtensions.hasNext()) {
					((List) ((GenericFactory) ret).third).add((com.google.android.gms.internal.measurement.c_2) ((com.google.android.gms.internal.measurement.c_2) dataExtensions.next()).clone());
				}
				break;
			// All other kinds defer to Object.clone.
			default:
				ret = super.clone();
				break;
		}
		return ret;
	}

	/**
	 * Reads first as the token string, second as the expiration timestamp and third as the status.
	 * Only the timestamp is checked: a null second throws IllegalStateException naming
	 * tokenExpirationTimestamp, while a null first or third passes through.
	 */
	public final InstallationToken buildToken() {
		// Collects the names of absent required properties, each with a leading space.
		String missing = "";
		if (((Long) second) == null) {
			missing = missing + " tokenExpirationTimestamp";
		}
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:".concat(missing));
		}
		return new InstallationToken ((String) first, (Long) second, (TokenStatus) third);
	}

	public final void encode(LogBatch obj, ByteArrayOutputStream ou) throws IOException {
		// The slots are the per-class encoder map, a second map and a fallback ValueEncoder, all
		// handed to a new EncoderContext that writes to the stream.
		EncoderContext context = new EncoderContext(ou, ((Map) first), (Map) second, ((ValueEncoder) third));
		Encoder encoder = (ValueEncoder) ((Map) first).get(LogBatch.class);
		// With no encoder registered for LogBatch in the first map, nothing is written and
		// EncoderException is thrown.
		if (encoder != null) {
			encoder.encode(obj, context);
			return;
		}
		throw new EncoderException("No encoder for " + String.valueOf(LogBatch.class));
	}

	/**
	 * Fills the slots per kind: 5 and 8 leave all three null; 6 puts default values in first; 9
	 * sets two empty lists; 10 sets random UUID bytes, the default type and an empty list; any
	 * other kind sets two blank c_2 records and an empty list.
	 */
	public GenericFactory(int kind) {
		this.kind = kind;
		switch (kind)  {
			case 5:
				break;
			case 6:
				first = DefaultValues.create();
				break;
			case 8:
				break;
			case 9:
				first = new ArrayList();
				second = new ArrayList();
				third = null;
				break;
			case 10:
				second = PhonesQueryTask.DEFAULT_TYPE;
				third = new ArrayList();
				// A new random UUID string becomes the boundary bytes, so each such instance gets
				// a different value.
				first = Utf8Bytes.encode(UUID.randomUUID().toString());
				break;
			default:
				first = new com.google.android.gms.internal.measurement.c_2("", 0L, null);
				second = new com.google.android.gms.internal.measurement.c_2("", 0L, null);
				third = new ArrayList();
				break;
		}
	}

	/**
	 * Kind-2 form: first is the given record, second starts as a clone of it, and third is an
	 * empty list for cloned extensions.
	 */
	public GenericFactory(com.google.android.gms.internal.measurement.c_2 response) {
		kind = 2;
		first = response;
		second = (com.google.android.gms.internal.measurement.c_2) response.clone();
		third = new ArrayList();
	}

	/**
	 * Kind-12 form. It builds an ItemCache adapter with one delegate for the item_history layout
	 * and installs it on the binding's outer RecyclerView. It then attaches swipe handling that
	 * sends removals to a HistoryItemRemovalHandler holding this object.
	 */
	public GenericFactory(PanelBinding binding, com.bumptech.glide.p_2 glide, HistoryHost host) {
		kind = 12;
		first = binding;
		second = host;
		ItemCallbacks callbacks = CallbackFactory.createCallbacks(HistoryItemOperationSelector.instance);
		ItemDelegate[] delegates = new ItemDelegate[1];
		// The binder receives this while third is still null; third is set to the adapter only a
		// few steps later.
		HistoryItemBinder binder = new HistoryItemBinder(this, glide, 0);
		HistoryViewTypeCheck typeCheck = new HistoryViewTypeCheck(3);
		HistoryLayoutFactory itemLayout = HistoryLayoutFactory.itemLayout;
		delegates[0] = new LayoutItemDelegate(R.layout.item_history, typeCheck, binder, itemLayout);
		ItemCache adapter = new ItemCache(callbacks, delegates);
		third = adapter;
		// outer must be a RecyclerView. The adapter is set before the touch helper and the list
		// setup are attached.
		RecyclerView list = (RecyclerView) ((PanelBinding) first).outer;
		list.setAdapter(adapter);
		HistoryItemRemovalHandler removalHandler = new HistoryItemRemovalHandler(0, this);
		SwipeCallback swipeCallback = new SwipeCallback(removalHandler);
		new TouchHelper(swipeCallback).attachTo(list);
		CollectKt.setUp(list);
		com.bumptech.glide.d_2.e0(list, HistoryLayoutFactory.recyclerLayout);
	}

	/**
	 * Kind-11 form used by wrap and getType: first is the response Type, second an optional
	 * Executor and third the AdapterFactory.
	 */
	public GenericFactory(AdapterFactory factory, Type type, Executor executor) {
		kind = 11;
		third = factory;
		first = type;
		second = executor;
	}

	/**
	 * Sets the same slots as the kind-9 case of the int constructor.
	 */
	public GenericFactory(Object marker) {
		kind = 9;
		first = new ArrayList();
		second = new ArrayList();
		third = null;
	}

	/**
	 * Kind-10 form with a boundary chosen by the caller instead of a random UUID; otherwise the
	 * same slots as the int constructor's kind-10 case.
	 */
	public GenericFactory(String boundary) {
		kind = 10;
		second = PhonesQueryTask.DEFAULT_TYPE;
		third = new ArrayList();
		first = Utf8Bytes.encode(boundary);
	}

	/**
	 * Kind-5 form with all three slots null.
	 */
	public GenericFactory() {
		this(5);
	}
}
