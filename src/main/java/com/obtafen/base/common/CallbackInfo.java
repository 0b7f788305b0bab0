package com.obtafen.base.common;

import java.util.EnumMap;

/** Maps each Event to an Action; Bind makes every Action hand its event to the game's receiver. */
public class CallbackInfo {
    /** The game's side, set once by its bridge. */
    public interface Receiver {
        void Receive(String name, Event event, String data);
    }

    public static Receiver receiver;
    static String data;

    EnumMap<Event, Action> actions = new EnumMap<>(Event.class);

    /** Gives every Event an Action that sends (name, event, the data given to Run) to the receiver. */
    public void Bind(final String name) {
        for (final Event event : Event.values()) {
            Action action = new Action();
            action.Add(new Runnable() {
                @Override
                public void run() {
                    if (receiver != null) {
                        receiver.Receive(name, event, data);
                    }
                }
            });
            actions.put(event, action);
        }
    }

    public void Run(Event event) {
        Run(event, null);
    }

    public void Run(Event event, String data) {
        String outer = CallbackInfo.data;
        CallbackInfo.data = data;
        get(event).Invoke();
        CallbackInfo.data = outer;
    }

    public void Add(Event event, Runnable runnable) {
        get(event).Add(runnable);
    }

    public void Set(Event event, Action action) {
        actions.put(event, action);
    }

    /** A copy of the event-to-Action map: the copy shares the Actions, so what is added to one runs from both. */
    public CallbackInfo Clone() {
        CallbackInfo clone = new CallbackInfo();
        clone.actions.putAll(actions);
        return clone;
    }

    Action get(Event event) {
        Action action = actions.get(event);
        if (action == null) {
            action = new Action();
            actions.put(event, action);
        }
        return action;
    }
}
