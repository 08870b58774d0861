/*
 * Supplies bitmaps by plain allocation with no pooling and ignores memory-trim callbacks. It also
 * recomputes a card's rounded-rectangle background and padding from a corner radius and the
 * CardView's compat-padding and corner-overlap flags. updateCardPadding first syncs the
 * background's cached inputs, then derives the padding from the background's stored radius and
 * shadow size.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

import bitmap.BitmapSource;
import holder.CardViewHolder;
import card.RoundRectBackground;
import card.RoundRectHelper;
import memory.MemoryTrimListener;

public class CardBitmapHelper implements BitmapSource, MemoryTrimListener {
    @Override // memory.MemoryTrimListener
    public void onClear() {
    }

    @Override // bitmap.BitmapSource
    public Bitmap createBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override // bitmap.BitmapSource
    public Bitmap createDirtyBitmap(int i, int i2, Bitmap.Config config) {
        // The dirty variant allocates the same way as createBitmap, so both return a newly created
        // bitmap.
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override // memory.MemoryTrimListener
    public void onTrim(int i) {
    }

    @Override // bitmap.BitmapSource
    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    /**
     * Precondition: the holder's background must be a RoundRectBackground and its cardView a
     * CardView, or the casts throw ClassCastException. The padding set at the end reads the radius
     * stored on the background, so it reflects f once the update block has run.
     */
    public void updateCardPadding(CardViewHolder cardViewHolder, float f) {
        RoundRectBackground roundRectBackground = (RoundRectBackground) ((Drawable) cardViewHolder.background);
        CardView cardView = (CardView) cardViewHolder.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // Only rebuild the background when one of its inputs changed
        if (f != roundRectBackground.cornerRadius || roundRectBackground.useCompatPadding != useCompatPadding || roundRectBackground.preventCornerOverlap != preventCornerOverlap) {
            roundRectBackground.cornerRadius = f;
            roundRectBackground.useCompatPadding = useCompatPadding;
            roundRectBackground.preventCornerOverlap = preventCornerOverlap;
            roundRectBackground.updatePadding(null);
            roundRectBackground.invalidateSelf();
        }
        // Without compat padding the card gets no extra inset, so any padding from an earlier call
        // is reset to zero.
        if (!cardView.getUseCompatPadding()) {
            cardViewHolder.setPadding(0, 0, 0, 0);
            return;
        }
        float cornerRadius = roundRectBackground.cornerRadius;
        float f2 = roundRectBackground.shadowSize;
        // Fractional padding is rounded up, e.g. 4.2 gives 5 pixels, so the inset never falls
        // short of the computed value; left and right use the horizontal value, top and bottom the
        // vertical one.
        int ceil = (int) Math.ceil(RoundRectHelper.calculateHorizontalPadding(cornerRadius, f2, cardView.getPreventCornerOverlap()));
        int ceil2 = (int) Math.ceil(RoundRectHelper.calculateVerticalPadding(cornerRadius, f2, cardView.getPreventCornerOverlap()));
        cardViewHolder.setPadding(ceil, ceil2, ceil, ceil2);
    }
}
