/*
 * A text view that uses the bundled regular font; every constructor calls the matching superclass
 * constructor and then init to set the typeface.
 */
package com.norlero.ekhata.ledger.khatamodule.fonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.norlero.ekhata.ledger.R;

public class TextViewFontStyleregular extends AppCompatTextView {

    public TextViewFontStyleregular(
            Context context,
            AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public TextViewFontStyleregular(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewFontStyleregular(Context context) {
        super(context);
        init();
    }

    /**
     * The typeface is set after attribute parsing, so it overrides any fontFamily or textStyle
     * from the layout.
     */
    private void init() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.regular));
    }

}
