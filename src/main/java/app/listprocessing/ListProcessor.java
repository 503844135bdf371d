package app.listprocessing;

import java.util.List;

import flow.operators.b1_2;

/**
 * Lists passed to process are expected to show up on getEvents.
 */
public interface  ListProcessor{
    Object  process(List list, ProcessContinuation cont);
    b1_2 getEvents();
}
