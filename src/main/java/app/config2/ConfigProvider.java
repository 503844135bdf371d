package app.config2;

import ok.c2_2;
import ok.r1_2;

import app.scheduler.b_2;
import app.scheduler.c_2;

/**
 * Gives access to the settings, policy, tracker and reporter instances.
 */
public interface ConfigProvider {

    c2_2 getSettings();

    r1_2 getPolicy();

    b_2 getTracker();

    c_2 getReporter();
}
