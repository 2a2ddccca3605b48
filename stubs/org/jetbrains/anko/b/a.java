// Stand-in for minified Anko's activity starter, which no registry serves: it starts the class
// through an Intent that carries each pair as an extra.
package org.jetbrains.anko.b;

import android.content.Context;
import android.content.Intent;

import g.m;

import java.io.Serializable;

public final class a
{
    public static void c(Context context, Class<?> activityClass, m[] params) {
        Intent intent = new Intent(context, activityClass);
        for (m param : params) {
            intent.putExtra((String) param.first, (Serializable) param.second);
        }
        context.startActivity(intent);
    }
}
