/*
 * Builds the paywall screen: onCreate inflates the layout, checks that each required view exists
 * and wraps the found views in a PaywallBinding that becomes the content view. It then wires the
 * close and restore buttons and a purchase observer, and turns the subscription manager's products
 * into labelled PaywallItem rows, sorted, for a PlanAdapter. With no products the screen closes;
 * with an active subscription it shows that subscription's period and expiry; otherwise it shows
 * the product list. The trigger extra read at creation is kept in a field, so onBackPressed can
 * decide what to pass on to MainActivity.
 */
package online.alrarel.presentation.premium;

import app.core.Analytics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apphud.sdk.domain.ApphudProduct;

import kotlin.collections.CollectionsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.di.EventObserver;

import app.paywall.PlanAdapter;

import store.purchase.PaywallViewModel;
import store.purchase.PurchaseHandler;
import store.purchase.SkuPriceComparator;

import databinding.PaywallBinding;

import androidx.viewbinding.ViewBindings;

import paywall.PaywallItem;
import billing.SubscriptionInfo;
import billing.SubscriptionManager;

import listeners.DialogClickListener;
import listeners.ScreenClickListener;

import online.alrarel.presentation.main.MainActivity;

import unnamed.BaseActivity;

import kotlin.text.StringsKt;

public final class PaywallActivity extends BaseActivity {

	public static final int DEFAULT_INDEX = 0;
	/**
	 * Set once in onCreate and null before it; all later view access goes through this binding.
	 */
	public PaywallBinding binding;
	public PlanAdapter paywallAdapter;
	public PaywallViewModel viewModel;
	/**
	 * Value of the "trigger" Intent extra, or null when absent; it is logged when the screen opens
	 * and compared with "splash" on back.
	 */
	public String trigger;

	public PaywallActivity() {
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated without attaching to a parent, because the root itself is handed to
		// setContentView further down.
		View inflate = getLayoutInflater().inflate(2131558430, null, false);
		// Each step stores the id it is about to look up, so when a lookup returns null and the
		// chain falls through, this variable still holds the missing view's id for the exception
		// at the end.
		int i = 2131361868;
		View bgView = ViewBindings.findChildViewById(inflate, 2131361868);
		if (bgView != null) {
			i = 2131361869;
			ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361869);
			if (constraintLayout != null) {
				i = 2131361911;
				// Several views are only checked for presence and not kept; the binding receives
				// nine views in total.
				if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361911) != null) {
					i = 2131361930;
					ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131361930);
					if (imageView != null) {
						i = 2131362126;
						if ((ImageView) ViewBindings.findChildViewById(inflate, 2131362126) != null) {
							i = 2131362133;
							if ((ImageView) ViewBindings.findChildViewById(inflate, 2131362133) != null) {
								i = 2131362135;
								if ((ImageView) ViewBindings.findChildViewById(inflate, 2131362135) != null) {
									i = 2131362136;
									if ((ImageView) ViewBindings.findChildViewById(inflate, 2131362136) != null) {
										i = 2131362158;
										if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362158) != null) {
											i = 2131362174;
											if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362174) != null) {
												i = 2131362303;
												RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362303);
												if (recyclerView != null) {
													i = 2131362386;
													ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362386);
													if (constraintLayout2 != null) {
														i = 2131362457;
														TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362457);
														if (textView != null) {
															i = 2131362458;
															TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362458);
															if (textView2 != null) {
																i = 2131362463;
																if ((TextView) ViewBindings.findChildViewById(inflate, 2131362463) != null) {
																	i = 2131362466;
																	if ((TextView) ViewBindings.findChildViewById(inflate, 2131362466) != null) {
																		i = 2131362467;
																		if ((TextView) ViewBindings.findChildViewById(inflate, 2131362467) != null) {
																			i = 2131362473;
																			if ((TextView) ViewBindings.findChildViewById(inflate, 2131362473) != null) {
																				i = 2131362474;
																				if ((TextView) ViewBindings.findChildViewById(inflate, 2131362474) != null) {
																					i = 2131362477;
																					TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362477);
																					if (textView3 != null) {
																						i = 2131362482;
																						if ((TextView) ViewBindings.findChildViewById(inflate, 2131362482) != null) {
																							i = 2131362483;
																							if ((TextView) ViewBindings.findChildViewById(inflate, 2131362483) != null) {
																								i = 2131362487;
																								if ((TextView) ViewBindings.findChildViewById(inflate, 2131362487) != null) {
																									i = 2131362493;
																									if ((TextView) ViewBindings.findChildViewById(inflate, 2131362493) != null) {
																										i = 2131362494;
																										if ((TextView) ViewBindings.findChildViewById(inflate, 2131362494) != null) {
																											// Reached only when every lookup succeeded; the
																											// inflated root is itself the ConstraintLayout
																											// passed to the binding.
																											ConstraintLayout rootLayout = (ConstraintLayout) inflate;
																											this.binding = new PaywallBinding(rootLayout, bgView, constraintLayout, imageView, recyclerView, constraintLayout2, textView, textView2, textView3);
																											setContentView(rootLayout);
																											ViewModelProvider viewModelProvider = new ViewModelProvider(this);
																											// The provider is scoped to this activity, so the
																											// same view model instance is returned across
																											// configuration changes.
																											PaywallViewModel paywallViewModel = viewModelProvider.get(PaywallViewModel.class);
																											this.viewModel = paywallViewModel;
																											paywallViewModel.purchases.observe(this, new EventObserver(10, this));
																											PaywallBinding paywallBinding = this.binding;
																											paywallBinding.closeButton.setOnClickListener(new DialogClickListener(2, this));
																											PaywallBinding paywallBinding2 = this.binding;
																											paywallBinding2.restoreButton.setOnClickListener(new ScreenClickListener(4, this));
																											// Products are read once, at creation; nothing below
																											// reloads them.
																											ArrayList<ApphudProduct> products = SubscriptionManager.getProducts();
																											PurchaseHandler purchaseHandler = new PurchaseHandler(this);
																											this.paywallAdapter = new PlanAdapter(purchaseHandler);
																											LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
																											PaywallBinding paywallBinding3 = this.binding;
																											RecyclerView recyclerView2 = paywallBinding3.productList;
																											recyclerView2.setLayoutManager(linearLayoutManager);
																											PlanAdapter planAdapter = this.paywallAdapter;
																											recyclerView2.setAdapter(planAdapter);
																											Iterable iterable = products;
																											ArrayList arrayList = new ArrayList<>();
																											int i2 = 0;
																											for (Object obj : iterable) {
																												int i3 = i2 + 1;
																												if (i2 < 0) {
																													CollectionsKt.throwIndexOverflow();
																													throw null;
																												}
																												ApphudProduct apphudProduct = (ApphudProduct) obj;
																												// A missing name becomes an empty string, which
																												// matches no keyword and so gets an empty label.
																												String name = apphudProduct.getName();
																												if (name == null) {
																													name = "";
																												}
																												// The label comes from case-insensitive substring
																												// checks in the order Year, Month, Week, and the
																												// first match wins: "Monthly Pro" gets the month
																												// string, "Year and Month" gets the year string, and
																												// a name with none of them gets "".
																												arrayList.add(new PaywallItem(StringsKt.contains(name, "Year", true) ? getApplicationContext().getString(2131886159) : StringsKt.contains(name, "Month", true) ? getApplicationContext().getString(2131886600) : StringsKt.contains(name, "Week", true) ? getApplicationContext().getString(2131886988) : "", apphudProduct));
																												i2 = i3;
																											}
																											// The adapter gets a sorted copy, while the unsorted
																											// list stays in use for the emptiness check below.
																											ArrayList s = new ArrayList(CollectionsKt.sortedWith(arrayList, new SkuPriceComparator<>()));
																											PlanAdapter planAdapter2 = this.paywallAdapter;
																											// The list is replaced directly, with no per-item
																											// change information, so the whole list is redrawn.
																											planAdapter2.items = s;
																											planAdapter2.notifyDataSetChanged();
																											// finish() does not end this method, so with no
																											// products the trigger lookup and the PaywallOpen
																											// event below still run after the toast.
																											if (arrayList.isEmpty()) {
																												Toast.makeText(this, getString(2131886899), 0).show();
																												finish();
																											} else if (SubscriptionManager.hasActiveSubscription()) {
																												// With an active subscription, subscriptionLayout
																												// gets 0 and productsLayout gets 4; the
																												// no-subscription branch applies the reverse.
																												PaywallBinding paywallBinding4 = this.binding;
																												paywallBinding4.subscriptionLayout.setVisibility(0);
																												paywallBinding4.productsLayout.setVisibility(4);
																												// This can be null even though hasActiveSubscription
																												// returned true, and in that case only a toast is
																												// shown instead of the details.
																												SubscriptionInfo subscription = SubscriptionManager.getSubscription();
																												if (subscription != null) {
																													String str = subscription.period;
																													// Keywords are matched ignoring case in the order
																													// week, month, year; a period matching none of them
																													// leaves periodText as the layout set it.
																													if (StringsKt.contains(str, "week", true)) {
																														paywallBinding4.periodText.setText(getString(2131886989));
																													} else if (StringsKt.contains(str, "month", true)) {
																														paywallBinding4.periodText.setText(getString(2131886601));
																													} else if (StringsKt.contains(str, "year", true)) {
																														paywallBinding4.periodText.setText(getString(2131886160));
																													}
																													Long expiresAt = subscription.expiresAt;
																													// "-" is what is shown when expiresAt is null or
																													// formatting throws.
																													String str2 = "-";
																													try {
																														if (expiresAt != null) {
																															// The Date constructor reads expiresAt as
																															// milliseconds since the epoch, and the formatter
																															// uses the device's default locale and time zone.
																															str2 = new SimpleDateFormat("dd/MM/yyyy hh:mm").format(new Date(expiresAt.longValue()));
																														} else {
																															str2 = "-";
																														}
																													} catch (Exception e) {
																														// keep "-" when the date cannot be formatted
																													}
																													// autoRenew only chooses between two format strings;
																													// both get the same date text as their argument.
																													if (subscription.autoRenew) {
																														paywallBinding4.expiryText.setText(getString(2131886181, str2));
																													} else {
																														paywallBinding4.expiryText.setText(getString(2131886396, str2));
																													}
																												} else {
																													Toast.makeText(getApplicationContext(), getString(2131886900), 0).show();
																												}
																											} else {
																												PaywallBinding paywallBinding5 = this.binding;
																												paywallBinding5.subscriptionLayout.setVisibility(4);
																												paywallBinding5.productsLayout.setVisibility(0);
																											}
																											Bundle extras = getIntent().getExtras();
																											// With no extras at all, trigger stays null and no
																											// open event is logged.
																											this.trigger = extras != null ? extras.getString("trigger") : null;
																											String str3 = this.trigger;
																											if (str3 != null) {
																												// The open event carries the trigger value under the
																												// "trigger" parameter.
																												Analytics.logEventParam(this, "PaywallOpen", "trigger", str3);
																											}
																											return;
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; the stored id is turned into its resource name
		// for the message, and the throw ends onCreate.
		String valueOf = String.valueOf(inflate.getResources().getResourceName(i));
		throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
	}

	@Override
	public final void onBackPressed() {
		// Back does not simply pop this screen; it always starts MainActivity and then finishes
		// this activity.
		Intent intent = new Intent(this, MainActivity.class);
		// Calling equals on the constant also works when trigger is null; only a paywall opened
		// with "splash" logs OpenMainFromLaunch and adds the "event" extra.
		if ("splash".equals(this.trigger)) {
			Analytics.logEvent(this, "OpenMainFromLaunch");
			intent.putExtra("event", "OpenMainFromSplash");
		}
		intent.setFlags(603979776);
		startActivity(intent);
		// Finishing after the start removes the paywall, so returning from MainActivity does not
		// land here.
		finish();
	}
}
