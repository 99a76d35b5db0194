/*
 * Defines the TextInsideCircle button kind, inflated from bmb_text_inside_circle_button. It has
 * the same 2h square and padded extent as the simple circle kind, plus a second view, aO. G always
 * lists aN and aO, while H includes each one only when its flag is set: m for aN, n for aO. M and
 * N flip e_3, and O sets both pivots relative to (h, h).
 */
package com.nightonke.boommenu.b;

import android.content.Context;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;

import com.nightonke.boommenu.c_2;

import java.util.ArrayList;

public class k extends com.nightonke.boommenu.b.a_2 {

    // Builder for this button type.
    public static class a_2 extends c<a_2> {

        public int a() {
            return at;
        }

        @Override
        public com.nightonke.boommenu.b.a_2 a(Context context) {
            return c(context);
        }

        // Creates the button and applies this builder to it.
        public k c(Context context) {
            k textInsideCircleButton = new k(this, context);
            a(textInsideCircleButton);
            return textInsideCircleButton;
        }

    }

    private k(a_2 builder, Context context) {
        super(context);
        this.a = context;
        p = c_2.TextInsideCircle;
        a(builder);
    }

    private void a(a_2 builder) {
        LayoutInflater.from(a).inflate(com.nightonke.boommenu.f.g.bmb_text_inside_circle_button, this, true);
        b(builder);
        if (l) a(h + v);
        else a(w);
        d();
        a(g_3);
        b();
        // For example h=30, v=4, u=6 gives y=40, half of J()=80.
        aQ = new PointF(h + v + t, h + v + u);
    }

    private void b(a_2 builder) {
        super.a(builder);
    }

    @Override
    public c_2 F() {
        return c_2.TextInsideCircle;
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
        return h * 2 + v * 2 + t * 2;
    }

    @Override
    public int J() {
        return h * 2 + v * 2 + u * 2;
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
        // Needs both e_3 and f_3. Clearing e_3 makes a second call do nothing until N runs.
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
        // Both pivots aim at (h, h), and each is offset by its own rect: F for aN, T for aO.
        aN.setPivotX(h - F.left);
        aN.setPivotY(h - F.top);
        aO.setPivotX(h - T.left);
        aO.setPivotY(h - T.top);
    }

    @Override
    public void P() {

    }

}
