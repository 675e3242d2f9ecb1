/*
 * Lazily creates one shared instance of a. For a push message it picks image references and a
 * per-image pixel size from the message's show type. It then passes these to f's a method, along
 * with an a$a callback that holds this object, the message, its id and the activity. Any throwable
 * goes to e.a().a, and the message id goes to com.mob.elp.a.b.b().a.
 */
package com.mob.elp.b;

import android.app.Activity;

import com.mob.elp.PushMessage;
import com.mob.elp.d.e;
import com.mob.elp.d.f;
import com.mob.tools.utils.ResHelper;

import java.util.ArrayList;

public class a {

	private static a instance;
	b a_4;

	public static a b() {
		// Checked again inside the lock, so two threads that both saw null create only one
		// instance.
		if (instance == null) {
			synchronized (a.class) {
				if (instance == null)
					instance = new a();
			}
		}
		return instance;
	}

	public b a() {
		return a_4;
	}

	public void a(Activity activity, PushMessage msg, String messageId) {
		try {
			f imgUtils = new f();
			ArrayList<String> images = new ArrayList<String>();
			int width = ResHelper.getScreenWidth(activity);
			// unknown show types fall through with a 1x1 size
			int eachWidth = 1;
			int eachHeight = 1;
			int showType = msg.unfold.showType;
			if (showType == 1) {
				for (String drawableImg : msg.unfold.images) {
					images.add(drawableImg);
				}
				// Four images share the width left after 54dp. With a 1080px screen at 3px per dp,
				// (1080 - 162) / 4 gives 229 after integer division.
				eachWidth = (width - ResHelper.dipToPx(activity, 54)) / 4;
				eachHeight = (ResHelper.dipToPx(activity, 60));
			} else if (msg.unfold.showType == 2) {
				images.add(msg.unfold.image);
				eachHeight = ResHelper.dipToPx(activity, 90);
				eachWidth = width - ResHelper.dipToPx(activity, 42);
			} else if (msg.unfold.showType == 3) {
				images.add(msg.unfold.image);
				int eachSingle = ResHelper.dipToPx(activity, 45);
				eachWidth = eachSingle;
				eachHeight = eachSingle;
			} else if (msg.unfold.showType == 4) {
				images.add(msg.unfold.image);
				eachWidth = width - ResHelper.dipToPx(activity, 12);
				eachHeight = ResHelper.dipToPx(activity, 100);
			}
			imgUtils.a(images, eachWidth, eachHeight, new a$a(this, msg, messageId, activity));

		} catch (Throwable t) {
			e.a().a(t);
			com.mob.elp.a.b.b().a(messageId);
		}
	}

}
