/*
 * Checks GetRatingReminder over a faked stored date: due once past, not due while ahead, and no
 * value when nothing is stored.
 */
package com.melvolin.commotion.domain.usecases.settings;

import static com.melvolin.commotion.domain.Fakes.fake;

import com.melvolin.commotion.domain.Fakes.Answer;
import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import org.junit.Test;

import java.util.Date;

import io.reactivex.rxjava3.core.Maybe;

public class GetRatingReminderTest {

    private GetRatingReminder reminder(Maybe<Date> stored) {
        return new GetRatingReminder(fake(CommotionStateRepository.class, "getRatingReminder", (Answer) a -> stored));
    }

    @Test
    public void dueOnceTheDateHasPassed() {
        long now = System.currentTimeMillis();
        // One second behind and one minute ahead leave room for the clock moving between reading
        // now and invoking.
        reminder(Maybe.just(new Date(now - 1000))).invoke().test().assertValue(true);
        reminder(Maybe.just(new Date(now + 60_000))).invoke().test().assertValue(false);
        reminder(Maybe.empty()).invoke().test().assertNoValues().assertComplete();
    }
}
