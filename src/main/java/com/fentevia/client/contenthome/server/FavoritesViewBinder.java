/*
 * Hands the favorites button binding, the favorite and two Kotlin callbacks straight through to
 * FavoritesHelper.Companion, adding no logic of its own.
 */
package com.fentevia.client.contenthome.server;

import com.fentevia.client.contenthome.model.Favorite;
import com.fentevia.healthcoach.databinding.LayoutFavoritesButtonBinding;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

// Static bridge to the favorites button setup on FavoritesHelper's companion.
public final class FavoritesViewBinder {
   static {
      FavoritesHelper.Companion companion = FavoritesHelper.Companion;
   }

   @JvmStatic
   public static void setUpFavoritesButton(@NotNull LayoutFavoritesButtonBinding binding, @NotNull Favorite favorite,
         @NotNull Function1<? super Boolean, Unit> onToggleFavorite,
         @NotNull Function1<? super Favorite, Unit> onFavoriteSelected) {
      // All four arguments pass through unchanged. The callbacks are Kotlin Function1 values
      // returning Unit, so a Java lambda given here must return Unit.INSTANCE.
      FavoritesHelper.Companion.setUpFavoritesButton(binding, favorite, onToggleFavorite, onFavoriteSelected);
   }
}
