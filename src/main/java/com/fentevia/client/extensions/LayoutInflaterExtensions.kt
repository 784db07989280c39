/*
 * Gives function forms of a LayoutInflater lookup and of two Context extension properties.
 */
package com.fentevia.client.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater

/**
 * The inflater that belongs to the given context.
 */
fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

/**
 * [defaultToolbarHeight] in call form.
 */
fun Context.getDefaultToolbarHeight(): Int = defaultToolbarHeight

/**
 * [selectableItemBackground] in call form.
 */
fun Context.getSelectableItemBackground(): Drawable? = selectableItemBackground
