// Stand-in for the RichString library, written from the app's calls: styled text. A RichString
// marks a styled part with a pair of markers (e.g. "{B}bold{B}"); each ...2 method styles the
// parts between its markers and removes them.
package anywheresoftware.b4a.agraham.richstring;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

public class RichStringBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    public void Initialize() {
        setObject(new SpannableStringBuilder());
    }

    public void Append(CharSequence text) {
        getObject().append(text);
    }

    public static class RichString extends AbsObjectWrapper<SpannableStringBuilder> {
        public void Initialize(CharSequence text) {
            setObject(new SpannableStringBuilder(text));
        }

        private void mark(Object span, String marker) {
            SpannableStringBuilder s = getObject();
            int start;
            while ((start = s.toString().indexOf(marker)) >= 0) {
                int end = s.toString().indexOf(marker, start + marker.length());
                if (end < 0)
                    break;
                s.delete(end, end + marker.length());
                s.delete(start, start + marker.length());
                s.setSpan(span, start, end - marker.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span = copy(span);
            }
        }

        private static Object copy(Object span) {
            if (span instanceof ForegroundColorSpan)
                return new ForegroundColorSpan(((ForegroundColorSpan) span).getForegroundColor());
            if (span instanceof StyleSpan)
                return new StyleSpan(((StyleSpan) span).getStyle());
            return new RelativeSizeSpan(((RelativeSizeSpan) span).getSizeChange());
        }

        public void Color2(int color, String marker) {
            mark(new ForegroundColorSpan(color), marker);
        }

        /** Style as in Typeface: 0 normal, 1 bold, 2 italic, 3 both. */
        public void Style2(int style, String marker) {
            mark(new StyleSpan(style == 0 ? Typeface.NORMAL : style), marker);
        }

        public void RelativeSize2(float proportion, String marker) {
            mark(new RelativeSizeSpan(proportion), marker);
        }
    }
}
