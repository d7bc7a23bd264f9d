/*
 * A text view that always renders in the bundled bold font; each of the three constructors,
 * whether used by layout inflation or by code, calls init right after the superclass setup.
 */
package com.norlero.ekhata.ledger.khatamodule.fonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.norlero.ekhata.ledger.R;

public class TextViewFontStyleBold extends AppCompatTextView {

    public TextViewFontStyleBold(
            Context context,
            AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public TextViewFontStyleBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewFontStyleBold(Context context) {
        super(context);
        init();
    }

    /**
     * Because this runs after super, the typeface set here replaces any typeface the XML
     * attributes applied.
     */
    private void init() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.bold));
    }
}
