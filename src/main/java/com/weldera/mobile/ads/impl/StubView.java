/*
 * Plain View subclass that adds nothing beyond passing its context to View.
 */
package com.weldera.mobile.ads.impl;

import android.content.Context;
import android.view.View;

class StubView extends View {
	StubView(Context context) {
		super(context);
	}
}
