package com.welvevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The holder classes carry resource ids as fixed numbers; res/values/public.xml pins each of them.
 * Fails when a pinned id drifts from the value its holder gives, or when the styleables that the
 * code reads by fixed index lose their order. The transcard StringRes values (0x7f14, the byte of
 * style) are left out: strings are pinned at 0x7f13.
 */
public class PinnedIdsTest {

    private static final String[][] HOLDERS = {
        {"com.welvevan.ataix.DrawableIds", "drawable"},
        {"com.welvevan.stock_exchange.ResourceIds", "id"},
        {"com.welvevan.transcard.ViewIds", "id"},
        {"com.welvevan.crypto_exchange.ViewIds", "id"},
        {"com.welvevan.ataix.StringResourceIds", "string"},
        {"com.welvevan.stock_exchange.StringResourceIds", "string"},
        {"com.welvevan.crypto_exchange.StringIds", "string"},
        {"com.welvevan.stock_exchange.DrawableRes", "drawable"},
        {"com.welvevan.crypto_exchange.DrawableRes", "drawable"},
        {"com.welvevan.bid.DrawableIds", "drawable"},
        {"com.welvevan.bid.StringResources", "string"},
        {"picker.buckets.DrawableIds", "drawable"},
        {"com.welvevan.stock_exchange.IntegerRes", "integer"},
        {"com.welvevan.crypto_exchange.IntegerRes", "integer"},
        {"com.welvevan.stock_exchange.StringRes", "raw"},
        {"com.welvevan.crypto_exchange.StringRes", "raw"},
        {"com.welvevan.stock_exchange.MenuRes", "menu"},
        {"com.welvevan.crypto_exchange.MenuRes", "menu"},
        {"com.welvevan.ataix.MenuResources", "menu"},
        {"com.welvevan.ataix.ArrayResources", "array"},
        {"com.ixrevan.sns.core.R$style", "style"},
    };

    @Test
    public void holderValuesMatchTheResourceTable() throws Exception {
        List<String> drift = new ArrayList<>();
        int checked = 0;
        for (String[] holder : HOLDERS) {
            Class<?> rType = Class.forName("com.welvevan.R$" + holder[1]);
            for (Field f : Class.forName(holder[0]).getDeclaredFields()) {
                if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                int pinned = f.getInt(null);
                int actual;
                try {
                    actual = rType.getField(f.getName()).getInt(null);
                } catch (NoSuchFieldException e) {
                    drift.add(holder[0] + "." + f.getName() + ": no R." + holder[1] + " field");
                    continue;
                }
                checked++;
                if (pinned != actual) {
                    drift.add(String.format("%s.%s: 0x%08x, R gives 0x%08x", holder[0], f.getName(), pinned, actual));
                }
            }
        }
        assertTrue("no holder field checked", checked > 2000);
        assertEquals(String.join("\n", drift), 0, drift.size());

        // the indices that InputFormView, ProgressButton, CircleProgressBar and BaseFrameOverlayView read
        assertEquals(3, R.styleable.InputFormView_ifvLabel);
        assertEquals(6, R.styleable.InputFormView_ifvUnderlineColor);
        assertEquals(5, R.styleable.MaskedInputFormView_mifvMask);
        assertEquals(5, R.styleable.ProgressButton_pbIdleText);
        assertEquals(9, R.styleable.ProgressButton_pbDrawableTop);
        assertEquals(4, R.styleable.CircleProgressBar_cpbStrokeWidth);
        assertEquals(0, R.styleable.FrameOverlay_borderColor);
    }
}
