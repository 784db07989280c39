package com.fentevia.client.paywall;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fentevia.client.global.Injector;
import com.fentevia.client.global.experiment.Experiment;
import com.fentevia.client.manager.PaymentManager;
import com.fentevia.client.model.PaymentCard;
import com.fentevia.client.util.PaywallUtil;
import com.fentevia.client.util.PersistentThrottle;
import com.fentevia.client.view.ScreenTrackingFragment;
import com.fentevia.healthcoach.R;

import com.braintreepayments.cardform.utils.CardType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(
   mv = {1, 1, 16},
   d1 = {"\0X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 -2\u00020\u0001:\u0001-B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\"H\u0016J&\u0010#\u001a\u0004\u0018\u00010$2\u0006\u0010%\u001a\u00020&2\b\u0010'\u001a\u0004\u0018\u00010(2\b\u0010)\u001a\u0004\u0018\u00010*H\u0016J\b\u0010+\u001a\u00020 H\u0016J\b\u0010,\u001a\u00020 H\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u0014\u0010\u0005\u001a\u00020\u0006X\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u000e\u0010\t\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\n\u001a\u00020\u000b8\0@\0X\u0081.\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001e\u0010\u0010\u001a\u00020\u00118\0@\0X\u0081.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u000e\u0010\u0016\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u0014\u0010\u0017\u001a\u00020\u0006X\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\bR\u000e\u0010\u0019\u001a\u00020\u001aX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u001b\u001a\u00020\u001aX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u001c\u001a\u00020\u001aX\u0082.\u00a2\u0006\u0002\n\0R\u0014\u0010\u001d\u001a\u00020\u00068VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u001e\u0010\b\u00a8\u0006."},
   d2 = {"Lcom/fentevia/client/paywall/PaywallSettingsChildFragment;", "Lcom/fentevia/client/view/ScreenTrackingFragment;", "()V", "addPackageButton", "Landroid/widget/Button;", "feature", "", "getFeature", "()Ljava/lang/String;", "pauseButton", "paymentManager", "Lcom/fentevia/client/manager/PaymentManager;", "getPaymentManager$app_distroRelease", "()Lcom/fentevia/client/manager/PaymentManager;", "setPaymentManager$app_distroRelease", "(Lcom/fentevia/client/manager/PaymentManager;)V", "paywallUtil", "Lcom/fentevia/client/util/PaywallUtil;", "getPaywallUtil$app_distroRelease", "()Lcom/fentevia/client/util/PaywallUtil;", "setPaywallUtil$app_distroRelease", "(Lcom/fentevia/client/util/PaywallUtil;)V", "replaceCardButton", "screen", "getScreen", "textCredits", "Landroid/widget/TextView;", "textDelinquent", "textNextPayment", "trackingName", "getTrackingName", "onAttach", "", "context", "Landroid/content/Context;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onResume", "updateAll", "Companion", "app_distroRelease"}
)
public final class PaywallSettingsChildFragment extends ScreenTrackingFragment {
   public static final PaywallSettingsChildFragment.Companion Companion = new PaywallSettingsChildFragment.Companion((DefaultConstructorMarker)null);
   private static final String LOG_TAG = "PaywallSettingsChildFragment";
   private static final String KEY_TITLE = "KEY_TITLE";
   public PaywallUtil paywallUtil;
   public PaymentManager paymentManager;
   private TextView textDelinquent;
   private TextView textNextPayment;
   private TextView textCredits;
   private Button addPackageButton;
   private Button replaceCardButton;
   private Button pauseButton;
   private final String feature = "paywall";
   private final String screen = "settings";

   public final PaywallUtil getPaywallUtil$app_distroRelease() {
      PaywallUtil paywallUtil = this.paywallUtil;
      if (paywallUtil != null) {
         return paywallUtil;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("paywallUtil");
         throw null;
      }
   }

   public final void setPaywallUtil$app_distroRelease(PaywallUtil paywallUtil) {
      Intrinsics.checkParameterIsNotNull(paywallUtil, "<set-?>");
      this.paywallUtil = paywallUtil;
   }

   public final PaymentManager getPaymentManager$app_distroRelease() {
      PaymentManager paymentManager = this.paymentManager;
      if (paymentManager != null) {
         return paymentManager;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("paymentManager");
         throw null;
      }
   }

   public final void setPaymentManager$app_distroRelease(PaymentManager paymentManager) {
      Intrinsics.checkParameterIsNotNull(paymentManager, "<set-?>");
      this.paymentManager = paymentManager;
   }

   @Override
   public String getFeature() {
      return this.feature;
   }

   @Override
   public String getScreen() {
      return this.screen;
   }

   @Override
   public String getTrackingName() {
      return "android";
   }

   @Override
   public void onAttach(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Injector.getVidaComponent().inject(this);
      super.onAttach(context);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      PersistentThrottle.PAYMENT_ASK.didRun();
      View root = inflater.inflate(R.layout.fragment_paywall_settings, container, false);
      View child = root.findViewById(R.id.paywall_settings_replace_card);
      Intrinsics.checkExpressionValueIsNotNull(child, "findViewById(R.id.paywall_settings_replace_card)");
      this.replaceCardButton = (Button)child;
      child = root.findViewById(R.id.paywall_settings_add_package);
      Intrinsics.checkExpressionValueIsNotNull(child, "findViewById(R.id.paywall_settings_add_package)");
      this.addPackageButton = (Button)child;
      child = root.findViewById(R.id.paywall_settings_pause);
      Intrinsics.checkExpressionValueIsNotNull(child, "findViewById(R.id.paywall_settings_pause)");
      this.pauseButton = (Button)child;
      child = root.findViewById(R.id.paywall_settings_text_delinquent);
      Intrinsics.checkExpressionValueIsNotNull(child, "findViewById(R.id.paywal\u2026settings_text_delinquent)");
      this.textDelinquent = (TextView)child;
      child = root.findViewById(R.id.paywall_settings_text_next_payment);
      Intrinsics.checkExpressionValueIsNotNull(child, "findViewById(R.id.paywal\u2026ttings_text_next_payment)");
      this.textNextPayment = (TextView)child;
      child = root.findViewById(R.id.paywall_settings_text_credits);
      Intrinsics.checkExpressionValueIsNotNull(child, "findViewById(R.id.paywall_settings_text_credits)");
      this.textCredits = (TextView)child;
      if (this.experimentClient.getIsTreatmentOn(Experiment.PAYWALL_SCREEN_UPDATED_COPY)) {
         child = (View)this.textDelinquent;
         if (child == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textDelinquent");
            throw null;
         }

         ((TextView)child).setText(R.string.paywall_delinquent_settings_v2);
      } else {
         child = (View)this.textDelinquent;
         if (child == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textDelinquent");
            throw null;
         }

         ((TextView)child).setText(R.string.paywall_delinquent);
      }

      child = (View)this.replaceCardButton;
      if (child == null) {
         Intrinsics.throwUninitializedPropertyAccessException("replaceCardButton");
         throw null;
      } else {
         ((Button)child).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               FragmentActivity activity = PaywallSettingsChildFragment.this.getActivity();
               if (activity != null) {
                  FragmentManager fragmentManager = activity.getSupportFragmentManager();
                  if (fragmentManager != null) {
                     FragmentTransaction transaction = fragmentManager.beginTransaction();
                     if (transaction != null) {
                        transaction.replace(R.id.paywall_root_container_frame_layout, PaywallPackageFragment.Companion.newInstance());
                        if (transaction != null) {
                           transaction.addToBackStack(PaywallPackageFragment.class.getSimpleName());
                           if (transaction != null) {
                              transaction.commit();
                           }
                        }
                     }
                  }
               }

            }
         });
         child = (View)this.addPackageButton;
         if (child == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addPackageButton");
            throw null;
         } else {
            ((Button)child).setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View it) {
                  FragmentActivity activity = PaywallSettingsChildFragment.this.getActivity();
                  if (activity != null) {
                     FragmentManager fragmentManager = activity.getSupportFragmentManager();
                     if (fragmentManager != null) {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        if (transaction != null) {
                           transaction.replace(R.id.paywall_root_container_frame_layout, PaywallPackageFragment.Companion.newInstance());
                           if (transaction != null) {
                              transaction.addToBackStack(PaywallPackageFragment.class.getSimpleName());
                              if (transaction != null) {
                                 transaction.commit();
                              }
                           }
                        }
                     }
                  }

               }
            });
            child = (View)this.pauseButton;
            if (child == null) {
               Intrinsics.throwUninitializedPropertyAccessException("pauseButton");
               throw null;
            } else {
               ((Button)child).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public final void onClick(View it) {
                     FragmentActivity activity = PaywallSettingsChildFragment.this.getActivity();
                     if (activity != null) {
                        // Refresh the screen once the pause prompt has finished
                        PaywallSettingsChildFragment.this.getPaywallUtil$app_distroRelease().pauseSubscriptionPrompt(activity, new Runnable() {
                           @Override
                           public final void run() {
                              PaywallSettingsChildFragment.this.updateAll();
                           }
                        });
                     }

                  }
               });
               this.updateAll();
               return root;
            }
         }
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      FragmentActivity activity = this.getActivity();
      AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity)activity : null;
      if (appCompatActivity != null) {
         ActionBar actionBar = appCompatActivity.getSupportActionBar();
         if (actionBar != null) {
            Bundle arguments = this.getArguments();
            String title;
            // Fall back to the default title when none was passed in the arguments
            if (arguments == null || (title = arguments.getString(KEY_TITLE)) == null) {
               title = this.getString(R.string.subscription_plans);
            }

            actionBar.setTitle(title);
         }
      }

      this.screenDidRender.onNext(true);
   }

   final void updateAll() {
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         PaywallUtil paywallUtil = this.paywallUtil;
         if (paywallUtil != null) {
            TextView textDelinquent = this.textDelinquent;
            if (textDelinquent != null) {
               TextView textNextPayment = this.textNextPayment;
               if (textNextPayment != null) {
                  TextView textCredits = this.textCredits;
                  if (textCredits != null) {
                     paywallUtil.updatePaywallText(activity, textDelinquent, null, textNextPayment, textCredits);
                     Button pauseButton = this.pauseButton;
                     if (pauseButton != null) {
                        PaymentManager paymentManager = this.paymentManager;
                        if (paymentManager != null) {
                           byte visible = 0;
                           byte pauseVisibility;
                           if (paymentManager.isAutoRenewEnabled()) {
                              pauseVisibility = visible;
                           } else {
                              pauseVisibility = 8;
                           }

                           pauseButton.setVisibility(pauseVisibility);
                           Button addPackageButton = this.addPackageButton;
                           if (addPackageButton != null) {
                              paymentManager = this.paymentManager;
                              if (paymentManager != null) {
                                 byte addPackageVisibility;
                                 if (paymentManager.isAutoRenewEnabled()) {
                                    addPackageVisibility = visible;
                                 } else {
                                    addPackageVisibility = 8;
                                 }

                                 addPackageButton.setVisibility(addPackageVisibility);
                                 paymentManager = this.paymentManager;
                                 if (paymentManager != null) {
                                    PaymentCard currentPaymentMethod = paymentManager.getCurrentPaymentMethod();
                                    if (currentPaymentMethod == null) {
                                       Button replaceCardButton = this.replaceCardButton;
                                       if (replaceCardButton != null) {
                                          replaceCardButton.setCompoundDrawablesWithIntrinsicBounds(CardType.UNKNOWN.getFrontResource(), 0, android.R.drawable.ic_menu_edit, 0);
                                          replaceCardButton = this.replaceCardButton;
                                          if (replaceCardButton != null) {
                                             replaceCardButton.setText("No Credit Card");
                                             return;
                                          } else {
                                             Intrinsics.throwUninitializedPropertyAccessException("replaceCardButton");
                                             throw null;
                                          }
                                       } else {
                                          Intrinsics.throwUninitializedPropertyAccessException("replaceCardButton");
                                          throw null;
                                       }
                                    } else {
                                       Button replaceCardButton = this.replaceCardButton;
                                       if (replaceCardButton != null) {
                                          replaceCardButton.setCompoundDrawablesWithIntrinsicBounds(currentPaymentMethod.getCardTypeDrawable(), 0, android.R.drawable.ic_menu_edit, 0);
                                          replaceCardButton = this.replaceCardButton;
                                          if (replaceCardButton != null) {
                                             replaceCardButton.setText(currentPaymentMethod.getRichTextDisplay());
                                             return;
                                          } else {
                                             Intrinsics.throwUninitializedPropertyAccessException("replaceCardButton");
                                             throw null;
                                          }
                                       } else {
                                          Intrinsics.throwUninitializedPropertyAccessException("replaceCardButton");
                                          throw null;
                                       }
                                    }
                                 } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("paymentManager");
                                    throw null;
                                 }
                              } else {
                                 Intrinsics.throwUninitializedPropertyAccessException("paymentManager");
                                 throw null;
                              }
                           } else {
                              Intrinsics.throwUninitializedPropertyAccessException("addPackageButton");
                              throw null;
                           }
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("paymentManager");
                           throw null;
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pauseButton");
                        throw null;
                     }
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("textCredits");
                     throw null;
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("textNextPayment");
                  throw null;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("textDelinquent");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("paywallUtil");
            throw null;
         }
      }
   }

   @Metadata(
      mv = {1, 1, 16},
      d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\u0004R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\t"},
      d2 = {"Lcom/fentevia/client/paywall/PaywallSettingsChildFragment$Companion;", "", "()V", "KEY_TITLE", "", "LOG_TAG", "newInstance", "Lcom/fentevia/client/paywall/PaywallSettingsChildFragment;", "title", "app_distroRelease"}
   )
   public static final class Companion {
      public final PaywallSettingsChildFragment newInstance(String title) {
         Intrinsics.checkParameterIsNotNull(title, "title");
         PaywallSettingsChildFragment fragment = new PaywallSettingsChildFragment();
         Bundle bundle = new Bundle();
         bundle.putString(PaywallSettingsChildFragment.KEY_TITLE, title);
         fragment.setArguments(bundle);
         return fragment;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
