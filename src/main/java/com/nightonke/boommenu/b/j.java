/*
 * Defines the SimpleCircle button kind, inflated from bmb_simple_circle_button, whose content is a
 * square of side 2h. The builder's c method constructs it through the private constructor, and G
 * and H list only aN. I() and J() add v plus t or u on each side, aQ is the centre of that extent,
 * and M and N flip e_3 as in the other kinds.
 */
package com.nightonke.boommenu.b;

import android.content.Context;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;

import com.nightonke.boommenu.c_2;

import java.util.ArrayList;

public class j extends com.nightonke.boommenu.b.a_2 {

    // Builder for this button type.
    public static class a_2 extends b_2<a_2> {

        public int a() {
            return at;
        }

        @Override
        public com.nightonke.boommenu.b.a_2 a(Context context) {
            return c(context);
        }

        // Creates the button and applies this builder to it.
        public j c(Context context) {
            j simpleCircleButton = new j(this, context);
            a(simpleCircleButton);
            return simpleCircleButton;
        }

    }

    private j(a_2 builder, Context context) {
        super(context);
        this.a = context;
        p = c_2.SimpleCircle;
        a(builder);
    }

    private void a(a_2 builder) {
        LayoutInflater.from(a).inflate(com.nightonke.boommenu.f.g.bmb_simple_circle_button, this, true);
        b(builder);
        // Flag l chooses the argument: h + v when it is set, otherwise w.
        if (l) a(h + v);
        else a(w);
        d();
        b();
        // This is the centre of the padded extent; h=30, v=4, t=2 gives x=36, half of I()=72.
        aQ = new PointF(h + v + t, h + v + u);
    }

    private void b(a_2 builder) {
        super.a(builder);
    }

    @Override
    public c_2 F() {
        return c_2.SimpleCircle;
    }

    @Override
    public ArrayList<View> G() {
        ArrayList<View> views = new ArrayList<>();
        views.add(aN);
        return views;
    }

    @Override
    public ArrayList<View> H() {
        ArrayList<View> views = new ArrayList<>();
        if (m) views.add(aN);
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
        if (e_3 && f_3) {
            o();
            e_3 = false;
        }
    }

    @Override
    public void N() {
        if (!e_3) {
            n();
            e_3 = true;
        }
    }

    @Override
    public void O() {
        // Puts the pivot at the centre (h, h), shifted by F.left and F.top.
        aN.setPivotX(h - F.left);
        aN.setPivotY(h - F.top);
    }

    @Override
    public void P() {

    }

}
