package com.garlevel.miniframework;

/**
 * What a control reports: 4 pressed (disabled controls too), 0 tapped (released on the control it
 * was pressed on, enabled controls), 2 a toggle flipped, 3 a toggle became selected.
 */
public class Event {
	private final int eventId;
	/**
	 * source is the control that fired, even when the manager belongs to an outer container.
	 */
	private final Control source;

	public Event(int eventId, Control source) {
		this.eventId = eventId;
		this.source = source;
	}

	public int getEventId() {
		return eventId;
	}

	public Control getSource() {
		return source;
	}
}
