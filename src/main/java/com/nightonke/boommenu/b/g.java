/*
 * Defines the Ham button kind, inflated from bmb_ham_button, whose size uses i horizontally and j
 * vertically instead of the single h of the circle kinds. Its nested builder fills default rects
 * and gravity, and its c method builds the button because the constructor is private. I() and J()
 * add v and t (or u) on each side, and aQ marks the centre of that extent.
 */
package com.nightonke.boommenu.b;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.nightonke.boommenu.c_2;

import java.util.ArrayList;

public class g extends com.nightonke.boommenu.b.a_2 {

    // Builder for this button type.
    public static class a_2 extends c<a_2> {

        public a_2() {
            // Inputs to g.a: the first rect spans 0 to 60 on both axes, and the second starts at
            // 70, 10 past the first rect's right edge.
            u = new Rect(
                    0,
                    0,
                    com.nightonke.boommenu.g.a(60.0F),
                    com.nightonke.boommenu.g.a(60.0F)
            );
            I = new Rect(
                    com.nightonke.boommenu.g.a(70.0F),
                    com.nightonke.boommenu.g.a(10.0F),
                    com.nightonke.boommenu.g.a(280.0F),
                    com.nightonke.boommenu.g.a(40.0F)
            );
            M = Gravity.START | Gravity.CENTER_VERTICAL;
            O = 15;
        }

        public int a() {
            return au;
        }

        public int b() {
            return av;
        }

        @Override
        public com.nightonke.boommenu.b.a_2 a(Context context) {
            return c(context);
        }

        // Creates the button and applies this builder to it.
        public g c(Context context) {
            g hamButton = new g(this, context);
            a(hamButton);
            return hamButton;
        }

    }

    private g(a_2 builder, Context context) {
        super(context);
        this.a = context;
        p = c_2.Ham;
        a(builder);
    }

    private void a(a_2 builder) {
        LayoutInflater.from(a).inflate(com.nightonke.boommenu.f.g.bmb_ham_button, this, true);
        b(builder);
        a(builder.n);
        f();
        a(g_3);
        b(g_3);
        b();
        // This equals (I()/2, J()/2); for example i=100, v=4, t=6 gives x=60, half of I()=120.
        // Float division keeps the half when i or j is odd.
        aQ = new PointF(i / 2.0F + v + t, j / 2.0F + v + u);
    }

    private void b(a_2 builder) {
        // The super qualifier is needed, because an unqualified a(builder) would pick this class's
        // private a(a_2) and recurse.
        super.a(builder);
    }

    @Override
    public c_2 F() {
        return c_2.Ham;
    }

    @Override
    public ArrayList<View> G() {
        ArrayList<View> views = new ArrayList<>();
        views.add(aN);
        views.add(aO);
        if (aP != null) views.add(aP);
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
        return i + v * 2 + t * 2;
    }

    @Override
    public int J() {
        return j + v * 2 + u * 2;
    }

    @Override
    public int K() {
        return i;
    }

    @Override
    public int L() {
        return j;
    }

    @Override
    public void M() {
        // Acts only when e_3 and f_3 are both set, then clears e_3. N reverses this, so each
        // method runs its steps once per toggle.
        if (e_3 && f_3) {
            o();
            q();
            s();
            e_3 = false;
        }
    }

    @Override
    public void N() {
        if (!e_3) {
            n();
            p();
            r();
            e_3 = true;
        }
    }

    @Override
    public void O() {

    }

    @Override
    public void P() {

    }

}
