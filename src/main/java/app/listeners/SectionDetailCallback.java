package app.listeners;

import android.os.Bundle;

import app.data.query.WorkoutUserRepository;

import com.ALRIVIK.Fitness_App_Pro.ui.activities.SectionDetailActivity;

import java.util.List;

import model.Note;
import io.reactivex.functions.Consumer;

public final class SectionDetailCallback implements Consumer, l8.a_2
{
    public final Object target;

    public SectionDetailCallback(Object target)
    {
        this.target = target;
    }

    @Override
    public final void accept(Object arg)
    {
        SectionDetailActivity activity = (SectionDetailActivity) target;
        // The section must be stored first, because its workoutIds drive the query. The
        // subscription is registered through addDisposable, and results go to SectionUpdateConsumer
        // type 0.
        activity.sectionItem = (Note) arg;
        WorkoutUserRepository.getInstance();
        List<String> workoutIds = activity.sectionItem.tags;
        activity.addSubscription(WorkoutUserRepository.loadWorkoutUsers(workoutIds).subscribe(new SectionUpdateConsumer(0, activity)));
    }

    @Override
    public final void b(Bundle arg)
    {
        ((j8.b_2)target).a.b(arg);
    }
}
