package pz.pelvitec.activities.uploader.utilities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays a Movie by redrawing itself. The frame shown is picked from the uptime elapsed since the
 * first frame was drawn.
 */
public class AnimatedGifView extends View {

    private Movie movie;                                                                    // Movie holding the Gif image

    private long startTime=0L;                                                              //Time of the first frame, base for the animation position
    private int   currentTime=0;                                                            //Indicating Current position at which the Gif Image is

    @SuppressLint("NewApi")
    public AnimatedGifView(Context context, AttributeSet attr){
        super(context, attr);

        if(Build.VERSION.SDK_INT >= 11)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);                                //LAYER_TYPE_SOFTWARE is for disabling the Hardware Acceleration
    }

    private void updateFrameTime(){
        long currentTime=SystemClock.uptimeMillis();                                       //For finding the current time
        if (startTime == 0L) {                                                              //Storing the Time at first Event
            startTime = currentTime;
        }

        // A duration of 0 would make the modulo below divide by zero, so 1000 ms is used instead.
        int duration = movie.duration();
        if (duration == 0) {
            duration = 1000;
        }
        // Wraps the elapsed time into the loop. For example, 2500 ms elapsed with a 1000 ms movie
        // gives position 500.
        this.currentTime = (int) ((currentTime - startTime) % duration);
    }

    private void drawMovie(Canvas canvas)
    {
        canvas.save();                                                                      //Saved here, so that the restore below has a state to restore
        if (movie != null){
            movie.setTime(currentTime);                                                     //Updating the Current time in the movie
            movie.draw(canvas, 0, 0);                                                     //Then Drawing the Image at the current move time
        }
        canvas.restore();                                                                   //Restore the Canvas state again for new Calculations
    }

    @Override
    protected void onDraw(Canvas canvas){
        if (movie != null) {
            updateFrameTime();
            drawMovie(canvas);
            // Schedules the next onDraw, so the animation keeps running only while a movie is set.
            this.invalidate();
        } else {
            drawMovie(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec){  // This Function is called at the Very Beginning, and then
        if(movie != null)                                                  // at the occurrence of New Event
        {
            this.setMeasuredDimension(movie.width(), movie.height());          //This Actually Needs to be Called to Create Space so
        }else
            this.setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight()); // that Update method takes Place
    }

    public void setImageResource(int mId) {
        // startTime is not reset, so a newly set movie continues from the time elapsed since the
        // first one started.
        InputStream is = getResources().openRawResource(mId);
        try {
            this.movie = Movie.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                // Nothing to do, the movie has already been decoded
            }
        }
        // Triggers onMeasure again so the view takes the new movie's size.
        requestLayout();
    }
}
