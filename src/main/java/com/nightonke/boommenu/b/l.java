/*
 * Defines the TextOutsideCircle button kind, inflated from bmb_text_outside_circle_button. Its
 * full extent is a square of side 2·az, while K and L stay 2h. The builder derives horizontal and
 * vertical padding, each at least 2·at. Construction runs through the builder's c method, aQ sits
 * at (az, az), the centre of the extent, and O sets pivots for aN and aO.
 */
package com.nightonke.boommenu.b;

import android.content.Context;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;

import com.nightonke.boommenu.c_2;

import java.util.ArrayList;

public class l extends com.nightonke.boommenu.b.a_2 {

    // Builder for this button type.
    public static class a_2 extends c<a_2> {

        public int a() {
            int paddingX = at * 2;
            if (I != null) paddingX = Math.max(paddingX, aj);
            return paddingX;
        }

        public int b() {
            int paddingY = at * 2;
            // For example at=5, I.bottom=100, k=20, l=30 gives max(10, 50) = 50.
            if (I != null) paddingY = Math.max(paddingY, I.bottom - k - l);
            return paddingY;
        }

        @Override
        public com.nightonke.boommenu.b.a_2 a(Context context) {
            return c(context);
        }

        // Creates the button and applies this builder to it.
        public l c(Context context) {
            l textOutsideCircleButton = new l(this, context);
            a(textOutsideCircleButton);
            return textOutsideCircleButton;
        }

    }

    private l(a_2 builder, Context context) {
        super(context);
        this.a = context;
        p = c_2.TextOutsideCircle;
        a(builder);
    }

    private void a(a_2 builder) {
        LayoutInflater.from(a).inflate(com.nightonke.boommenu.f.g.bmb_text_outside_circle_button, this, true);
        b(builder);
        a();
        if (l) a(h + v);
        else a(w);
        d();
        a(aM);
        b();
        aQ = new PointF(az, az);
    }

    private void b(a_2 builder) {
        super.a(builder);
    }

    @Override
    public c_2 F() {
        return c_2.TextOutsideCircle;
    }

    @Override
    public ArrayList<View> G() {
        ArrayList<View> views = new ArrayList<>();
        views.add(aN);
        views.add(aO);
        return views;
    }

    @Override
    public ArrayList<View> H() {
        ArrayList<View> views = new ArrayList<>();
        if (m) views.add(aN);
        if (n) views.add(aO);
        return views;
    }

    @Override
    public int I() {
        return az * 2;
    }

    @Override
    public int J() {
        return az * 2;
    }

    @Override
    public int K() {
        return h * 2;
    }

    @Override
    public int L() {
        return h * 2;
    }

    @Override
    public void M() {
        // Runs only when e_3 and f_3 are both set, then clears e_3.
        if (e_3 && f_3) {
            o();
            q();
            e_3 = false;
        }
    }

    @Override
    public void N() {
        if (!e_3) {
            n();
            p();
            e_3 = true;
        }
    }

    @Override
    public void O() {
        aN.setPivotX(h - F.left);
        aN.setPivotY(h - F.top);
        // aO pivots around (az, az), the centre of the extent, while aN uses (h, h); each point is
        // shifted by its own rect.
        aO.setPivotX(az - T.left);
        aO.setPivotY(az - T.top);
    }

    @Override
    public void P() {

    }

}
