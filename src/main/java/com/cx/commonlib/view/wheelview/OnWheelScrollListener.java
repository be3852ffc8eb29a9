package com.cx.commonlib.view.wheelview;

/**
 * Wheel scrolled listener interface.
 * <p>
 * This listener is used by user to get notification of wheel scrolling start
 * and finish.
 * <p>
 * Registered listeners will get callbacks at the very start of wheel scrolling
 * and at the end when wheel is completely stopped.
 */
public interface OnWheelScrollListener {

	/**
	 * Callback method to be invoked when scrolling started.
	 * 
	 * @param wheel
	 *            the wheel view whose state has changed.
	 */
	void onScrollingStarted(WheelView wheel);

	/**
	 * Callback method to be invoked when scrolling ended.
	 * 
	 * @param wheel
	 *            the wheel view whose state has changed.
	 */
	void onScrollingFinished(WheelView wheel);
}
