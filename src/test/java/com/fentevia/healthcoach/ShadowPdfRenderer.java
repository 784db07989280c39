/*
 * Reads the whole file as ISO-8859-1, so each byte maps to one char, and splits it into numbered
 * objects. It finds page objects by /Type /Page and turns each into a PageData: a size from its
 * MediaBox and text runs from its Contents stream. openPage builds a framework Page by reflection
 * and gives that page's shadow the matching PageData. render scales the page's point coordinates
 * to the bitmap and flips y, because PDF measures up from the bottom.
 */
package com.fentevia.healthcoach;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stands in for the framework's PDF renderer (PdfRenderer and its Page; native pdfium on a device), which the JVM host
 * lacks: it reads the document's page objects (their MediaBox and the text their content stream shows with Tf, Td and
 * Tj) and renders a page as that text, in black, at its place on the page. Plain: no fonts, images or drawing.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    /**
     * Group 1 is the object number and group 2 its body; the lazy match ends each object at its
     * first endobj, and only generation 0 objects match.
     */
    private static final Pattern OBJECT = Pattern.compile("(\\d+) 0 obj(.*?)endobj", Pattern.DOTALL);
    /**
     * There are three alternatives. Group 1 is a font size before Tf. Groups 2 and 3 are a Td
     * offset. Group 4 is a parenthesised string, which may contain backslash escapes, before Tj.
     */
    private static final Pattern TEXT = Pattern.compile("([\\d.]+) Tf|([\\d.-]+) ([\\d.-]+) Td|\\(((?:\\\\.|[^\\\\)])*)\\) Tj");

    @RealObject private PdfRenderer real;
    /**
     * The constructor fills this in file order of the page objects, and close empties it.
     */
    private final List<PageData> pages = new ArrayList<>();

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // the descriptor stays open: the caller closes it after the renderer
        String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        // Anything without the PDF header fails as the framework renderer does, with an
        // IOException.
        if (!pdf.startsWith("%PDF-")) throw new IOException("not a PDF document");
        Map<String, String> objects = new HashMap<>();
        List<String> pageBodies = new ArrayList<>();
        for (Matcher m = OBJECT.matcher(pdf); m.find(); ) {
            objects.put(m.group(1), m.group(2));
            // This matches /Type /Page but not the /Type /Pages tree node.
            if (m.group(2).matches("(?s).*/Type\\s*/Page\\b(?!s).*")) pageBodies.add(m.group(2));
        }
        for (String body : pageBodies) {
            PageData page = new PageData();
            // MediaBox is [x0 y0 x1 y1], so width is x1 minus x0, rounded. For example, [0 0 595.3
            // 841.9] gives 595 by 842. Without a MediaBox, the PageData default of 612 by 792
            // stays.
            Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*([\\d.-]+)\\s+([\\d.-]+)\\s+([\\d.-]+)\\s+([\\d.-]+)").matcher(body);
            if (box.find()) {
                page.width = Math.round(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)));
                page.height = Math.round(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)));
            }
            Matcher contents = Pattern.compile("/Contents\\s+(\\d+) 0 R").matcher(body);
            // A page with no Contents reference, or whose object is missing, gets an empty stream
            // and so no text.
            String stream = contents.find() ? objects.getOrDefault(contents.group(1), "") : "";
            // Td offsets add up across the whole stream. For example, 72 720 Td (Hi) Tj 0 -14 Td
            // (Yo) Tj places Hi at (72, 720) and Yo at (72, 706), each at the last Tf size, or 12
            // if there is none.
            float size = 12, x = 0, y = 0;
            for (Matcher t = TEXT.matcher(stream); t.find(); ) {
                if (t.group(1) != null) size = Float.parseFloat(t.group(1));
                else if (t.group(2) != null) { x += Float.parseFloat(t.group(2)); y += Float.parseFloat(t.group(3)); }
                else page.texts.add(new Object[] {t.group(4).replaceAll("\\\\(.)", "$1"), x, y, size});
            }
            pages.add(page);
        }
    }

    @Implementation
    protected int getPageCount() {
        return pages.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Out-of-range indexes are refused before any Page is built.
        if (index < 0 || index >= pages.size()) throw new IllegalArgumentException("Invalid page index");
        // Page has no public constructor, so it is built by reflection; its shadow constructor
        // does nothing, and its fields are set right after.
        PdfRenderer.Page page = ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
        ShadowPage shadow = Shadow.extract(page);
        shadow.index = index;
        shadow.data = pages.get(index);
        return page;
    }

    @Implementation
    protected void close() {
        pages.clear();
    }

    /**
     * Defaults are 612 by 792 points, kept when a page has no MediaBox.
     */
    static final class PageData {
        int width = 612;
        int height = 792;
        final List<Object[]> texts = new ArrayList<>();
    }

    /** A page of {@link ShadowPdfRenderer}: its size in points, rendered as its text. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        int index;
        PageData data;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return data.width;
        }

        @Implementation
        protected int getHeight() {
            return data.height;
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            Canvas canvas = new Canvas(destination);
            // Scale factors map points to pixels. For example, a 612-point-wide page on a
            // 1224-pixel bitmap gives sx = 2.
            float sx = destination.getWidth() / (float) data.width, sy = destination.getHeight() / (float) data.height;
            canvas.drawColor(Color.WHITE);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            for (Object[] t : data.texts) {
                paint.setTextSize((Float) t[3] * sy);
                // The baseline y is flipped. Text at y = 720 on a 792-point page is drawn 72
                // points from the top, times sy.
                canvas.drawText((String) t[0], (Float) t[1] * sx, (data.height - (Float) t[2]) * sy, paint);
            }
        }

        @Implementation
        protected void close() {
        }
    }
}
