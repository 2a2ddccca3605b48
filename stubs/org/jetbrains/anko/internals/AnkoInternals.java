// Stand-in for Anko's activity starter, which no registry serves: it starts the class
// through an Intent that carries each pair as an extra.
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals
{
    public static void internalStartActivity(Context context, Class<? extends Activity> activityClass, Pair<String, ?>[] params) {
        Intent intent = new Intent(context, activityClass);
        for (Pair<String, ?> param : params) {
            // Casts each value to Serializable, unlike Anko, which also takes Parcelables.
            intent.putExtra(param.getFirst(), (Serializable) param.getSecond());
        }
        context.startActivity(intent);
    }
}
