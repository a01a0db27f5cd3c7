/*
 * Collector callback that applies one of four kinds of updates, chosen by `kind`, to a shared
 * CaptureViewModel. Kind 0 handles each camera frame: it publishes tracking, pose, tilt and
 * heading, fuses compass readings at most every 100 ms, extends the camera trail, and then either
 * matches nearby surfaces or counts dwell time on a pending marker until a result task is
 * launched. Kind 1 stores a list and then loads completed stands, kind 2 stores only a list size,
 * and any other kind publishes progress and sometimes persists it. Every state change goes through
 * a compare-and-set retry loop on the view model's MutableStateFlow, and fields such as startTime,
 * anchor, progress and lastPosition carry over between calls.
 */
package unnamed;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocationUpdateHandler implements ChartCache {

	/**
	 * Selects the branch in invoke: 0 for frames, 1 and 2 for lists, and any other value for
	 * progress info.
	 */
	public final byte kind;
	/**
	 * View model whose fields and state flow every branch reads and writes.
	 */
	public final CaptureViewModel viewModelState;

	public LocationUpdateHandler(CaptureViewModel captureViewModel, byte b) {
		super();
		this.kind = b;
		this.viewModelState = captureViewModel;
	}

	@Override
	public final Object invoke(Object value, Continuation continuation) {
		switch (kind) {
			case 0: {
				final EngineFrame frame = (EngineFrame) value;
				// A null frame changes nothing and still returns Unit.
				if (frame == null) {
					break;
				}

				final CaptureViewModel viewModelState = this.viewModelState;
				viewModelState.frameData = frame;
				// The forward axis rotated by the camera rotation gives the view direction, and
				// every angle below is taken from its normalized copy.
				final CameraPose forward = frame.cameraRotation.rotate(ConstraintBuilder.FORWARD);
				final CameraPose direction = forward.normalized();

				Math.toDegrees(Math.asin(ProjectionUtils.clamp(direction.y, -1.0, 1.0)));
				// atan2 gives a heading in (-180, 180], and the double modulo maps it into [0,
				// 360): for example, -90 becomes (-90 + 360) % 360 = 270.
				final double cameraHeading = (Math.toDegrees(Math.atan2(direction.x, -direction.z)) % 360.0
						+ 360.0) % 360.0;
				final long startTime = viewModelState.startTime;
				double frameDeltaMs;
				// The first frame has no previous timestamp, so a 16 ms frame time is assumed.
				if (startTime == 0L) {

					frameDeltaMs = 16.0;
				} else {

					// The nanosecond gap divided by 1e6 gives milliseconds, clamped to [1, 200] so
					// that a repeated timestamp or a long stall cannot add zero or a huge step to
					// dwell progress: 33,000,000 ns gives 33 ms, and a 500 ms gap gives 200.
					frameDeltaMs =
							ProjectionUtils.clamp(
									(frame.timestampNs - startTime) / 1E06,
									1.0,
									200.0);
				}
				viewModelState.startTime = frame.timestampNs;
				// The tilt is published below and later limits dwell progress to frames with an
				// absolute tilt under 15.
				final double tilt = ConstraintBuilder.tiltDegrees(frame.displayRotation);

				final MutableStateFlow stateFlow = viewModelState.stateFlow;
				Object previousState;
				CaptureState copy;
				// Read, copy and retry until no other writer has replaced the value in between.
				// The copy carries this frame's tracking state, hint, tilt, camera position,
				// heading and depth support.
				do {
					previousState = stateFlow.getValue();

					final CaptureState currentState = (CaptureState) previousState;
					copy =
							CaptureState.copy(
									currentState,
									null,
									null,
									frame.tracking,
									frame.trackingHint,
									null,
									null,
									null,
									null,
									null,
									null,
									0.0,
									0.0F,
									0,
									false,
									tilt,
									0L,
									null,
									null,
									null,
									false,
									0.0,
									null,
									null,
									frame.cameraPosition,
									cameraHeading,
									null,
									frame.depthSupported,
									null,
									0,
									null,
									-184582169,
									1);
				} while (!stateFlow.compareAndSet(previousState, copy));
				// Without tracking, dwell progress and the previous direction are reset, and the
				// early break skips compass, trail and step handling. The next tracked frame
				// therefore starts dwell from zero, with the 999 speed that applies while there is
				// no anchor.
				if (frame.tracking != TrackingState.TRACKING) {
					viewModelState.progress = 0.0;
					viewModelState.anchor = null;
					break;
				}

				compassFusion:
				{
					// Compass fusion is throttled to one pass per 100 ms. lastEventTime is set
					// before the remaining checks, so a rejected sample still uses up its slot.
					final long elapsedRealtime = SystemClock.elapsedRealtime();
					if (elapsedRealtime - viewModelState.lastEventTime < 100L) {

						break compassFusion;
					}
					viewModelState.lastEventTime = elapsedRealtime;
					final CameraPose direction2 = forward.normalized();

					final double pitch = Math.toDegrees(Math.asin(ProjectionUtils.clamp(direction2.y, -1.0, 1.0)));
					Math.toDegrees(Math.atan2(direction2.x, -direction2.z));
					// Readings are only fused while the camera is pitched less than 40 degrees up
					// or down.
					if (Math.abs(pitch) > 40.0) {

						break compassFusion;
					}
					final CompassReading reading = viewModelState.compassListener.reading;
					if (reading == null) {

						break compassFusion;
					}
					// A compass reading older than 200 ms is treated as stale and ignored.
					if (elapsedRealtime - reading.timestamp > 200L) {

						break compassFusion;
					}
					final Vector3Sample headingAccumulator = viewModelState.headingAccumulator;
					final double readingHeading = reading.heading;
					final double readingAccuracy = reading.accuracy;

					// The abs <= MAX_VALUE tests reject NaN and infinite headings, and readings
					// with an accuracy worse than 45 are not accumulated.
					if (Math.abs(readingHeading) <= Double.MAX_VALUE && Math.abs(cameraHeading) <= Double.MAX_VALUE
							&& !(readingAccuracy > 45.0)) {

						// Accumulate the heading offset weighted by the inverse squared accuracy.
						final double radians = Math.toRadians(((readingHeading - cameraHeading) % 360.0 + 360.0) % 360.0);
						// The offset lies in [0, 360): a reading of 90 against a camera heading of
						// 350 gives (-260 + 360) % 360 = 100 degrees. Accuracy is floored at 2, so
						// the weight is at most 0.25, and an accuracy of 10 gives a weight of
						// 0.01.
						final double max = Math.max(readingAccuracy, 2.0);

						final double weight = 1.0 / (max * max);
						// Summing weighted sine and cosine components, rather than raw angles,
						// keeps offsets near 359 and 1 from averaging to 180. z holds the total
						// weight and index counts the accepted samples.
						headingAccumulator.x = Math.sin(radians) * weight + headingAccumulator.x;
						headingAccumulator.y = Math.cos(radians) * weight + headingAccumulator.y;
						headingAccumulator.z += weight;
						headingAccumulator.index++;
					}
					// The compass counts as inaccurate at an accuracy of 35 or more.
					final double compassAccuracy = viewModelState.compassListener.compassAccuracy;
					final boolean inaccurate = compassAccuracy >= 35.0;

					// The calibration-done event fires only on a change from inaccurate to
					// accurate, so this check must read the old flag before the copy below
					// overwrites it.
					if (((CaptureState) viewModelState.stateFlow.getValue()).compassInaccurate) {
						if (!inaccurate) {
							viewModelState.eventFlow.tryEmit(HapticCalibrationDone.INSTANCE);
						}
					}
					final MutableStateFlow mutableStateFlow = viewModelState.stateFlow;
					Object compassState;
					CaptureState copy2;
					// Publishes the fused heading from getHeading together with the accuracy flag
					// and value.
					do {
						compassState = mutableStateFlow.getValue();

						final CaptureState currentState = (CaptureState) compassState;
						copy2 =
								CaptureState.copy(
										currentState,
										null,
										null,
										null,
										null,
										null,
										null,
										null,
										null,
										null,
										null,
										0.0,
										0.0F,
										0,
										false,
										0.0,
										0L,
										null,
										null,
										viewModelState.getHeading(),
										inaccurate,
										compassAccuracy,
										null,
										null,
										null,
										0.0,
										null,
										false,
										null,
										0,
										null,
										-3670017,
										1);
					} while (!mutableStateFlow.compareAndSet(compassState, copy2));
					// The heading is re-applied only when more than 5 s have passed since
					// lastTriggerTime, which this method does not set.
					if (elapsedRealtime - viewModelState.lastTriggerTime > 5000L) {
						viewModelState.applyHeading(false);
					}
				}
				final CameraPose cameraPosition = frame.cameraPosition;

				final CameraPose vector = viewModelState.lastPosition;
				positionUpdate:
				{
					// The position counts as new only after moving at least 0.5 from the last
					// stored position, or when none is stored yet.
					if (vector != null) {
						if (vector.distanceTo(cameraPosition) < 0.5) {
							break positionUpdate;
						}
					}
					viewModelState.lastPosition = cameraPosition;
					// lastPosition is updated even without a recorder. With one, the trail keeps
					// its last 400 positions and a task receives the new position.
					if (viewModelState.recorder != null) {
						final MutableStateFlow mutableStateFlow2 = viewModelState.stateFlow;
						Object trailState;
						do {
							trailState = mutableStateFlow2.getValue();
						} while (!mutableStateFlow2.compareAndSet(trailState, CaptureState.copy((CaptureState) trailState, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0F, 0, false, 0.0, 0L, null, null, null, false, 0.0, null, ListOps.takeLast(400, ListOps.plus(((CaptureState) trailState).trail, cameraPosition)), null, 0.0, null, false, null, 0, null, -8388609, 1)));
						Builders.launch(ScopesHolder.viewModelScope(viewModelState), null, null, new CaptureTask(viewModelState, viewModelState.recorder, cameraPosition, null, (byte) 8), 3);
					}
				}

				// Only steps with ordinal 2 (surface matching) and ordinal 3 (marker dwell) do
				// extra work per frame.
				final int ordinal = ((CaptureState) viewModelState.stateFlow.getValue())
						.step
						.ordinal();
				if (ordinal == 2) {
					final MutableStateFlow mutableStateFlow3 = viewModelState.stateFlow;

					final Iterable hits = ((CaptureState) mutableStateFlow3.getValue()).hits;
					final ProximityHolder proximity = viewModelState.proximity;
					// The proximity holder must be set before step 2, otherwise the
					// uninitialized-property exception is thrown.
					if (proximity == null) {
						ObjectsKt.throwUninitializedPropertyAccessException("proximity");
						throw null;
					}
					final ArrayList candidates = new ArrayList(CollectionUtils.collectionSizeOrDefault(hits, 10));
					for (final Object item : hits) {
						final SurfaceHit hit = (SurfaceHit) item;
						candidates.add(new Candidate(hit.position, hit.surface.name));
					}
					final double radius = proximity.radius;
					// Only candidates at about the camera's height are considered.
					final ArrayList nearby = new ArrayList();
					for (final Object candidate : candidates) {
						// Candidates more than 1.5 above or below the camera are dropped.
						if (Math.abs(((Candidate) candidate).position.y - cameraPosition.y) < 1.5) {
							nearby.add(candidate);
						}
					}
					final MatchState previous = proximity.state;
					MatchState match;
					selection:
					{
						// The previous match is looked up by name among the nearby candidates.
						if (previous instanceof NearestMatch) {
							Candidate kept = null;
							for (final Object candidate : nearby) {
								if (Intrinsics.areEqual(((Candidate) candidate).name, ((NearestMatch) previous).name)) {
									kept = (Candidate) candidate;
									break;
								}
							}
							if (kept != null) {
								final String keptName = kept.name;
								final double keptDistance = cameraPosition.distanceTo(kept.position);
								// Keep the current match unless another one is clearly within range.
								if (keptDistance <= 0.15 + radius) {
									// This gives hysteresis: with a radius of 1.0, a kept match at
									// 1.1 stays (1.1 <= 1.15), but a different closest candidate
									// at 0.9 takes over. A kept match beyond 1.15 falls through to
									// the fresh selection.
									final Iterator iterator = nearby.iterator();
									// kept came from nearby, so this list is not empty here.
									if (!iterator.hasNext()) {
										Errors.noSuchElement();
										return null;
									}
									Object closest = iterator.next();
									if (iterator.hasNext()) {
										double closestDistance = cameraPosition.distanceTo(((Candidate) closest).position);
										do {
											final Object next = iterator.next();
											final double nextDistance = cameraPosition.distanceTo(((Candidate) next).position);
											// Only a strictly smaller distance replaces the
											// current best, so on a tie the earlier candidate
											// wins.
											if (Double.compare(closestDistance, nextDistance) > 0) {
												closestDistance = nextDistance;
												closest = next;
											}
										} while (iterator.hasNext());
									}
									final Candidate best = (Candidate) closest;
									final String bestName = best.name;
									final double bestDistance = cameraPosition.distanceTo(best.position);
									if (!Intrinsics.areEqual(bestName, keptName) && bestDistance <= radius) {
										match = new NearestMatch(bestName, bestDistance);
									} else {
										match = new NearestMatch(keptName, keptDistance);
									}
									proximity.state = match;
									break selection;
								}
							}
						}
						// Fresh selection, reached when there was no previous match or the kept
						// one is gone or too far: the closest nearby candidate within the radius,
						// otherwise NoMatch.
						final Iterator iterator = nearby.iterator();
						Object closest;
						if (!iterator.hasNext()) {
							closest = null;
						} else {
							closest = iterator.next();
							if (iterator.hasNext()) {
								double closestDistance = cameraPosition.distanceTo(((Candidate) closest).position);
								do {
									final Object next = iterator.next();
									final double nextDistance = cameraPosition.distanceTo(((Candidate) next).position);
									if (Double.compare(closestDistance, nextDistance) > 0) {
										closest = next;
										closestDistance = nextDistance;
									}
								} while (iterator.hasNext());
							}
						}
						final Candidate best = (Candidate) closest;
						if (best != null && cameraPosition.distanceTo(best.position) <= radius) {
							match = new NearestMatch(best.name, cameraPosition.distanceTo(best.position));
						} else {
							match = NoMatch.INSTANCE;
						}
						proximity.state = match;
					}
					// NoMatch leaves no matched hit.
					final NearestMatch nearestMatch = match instanceof NearestMatch ? (NearestMatch) match : null;
					SurfaceHit surfaceHit = null;
					if (nearestMatch != null) {
						// The first hit whose surface name equals the match name is taken, so the
						// earlier hit wins when names repeat.
						for (final Object next : hits) {
							if (Intrinsics.areEqual(
									((SurfaceHit) next).surface.name,
									nearestMatch.name)) {
								surfaceHit = (SurfaceHit) next;
								break;
							}
						}
					}
					// The minimum distance covers all hits, including those filtered out by
					// height, and is null when there are no hits.
					final Iterator hitIterator = hits.iterator();
					Double closestHitDistance;
					if (!hitIterator.hasNext()) {
						closestHitDistance = null;
					} else {
						double minDistance = ((SurfaceHit) hitIterator.next()).position.distanceTo(cameraPosition);
						while (hitIterator.hasNext()) {
							minDistance = Math.min(minDistance, ((SurfaceHit) hitIterator.next()).position.distanceTo(cameraPosition));
						}
						closestHitDistance = minDistance;
					}
					// The old hit is read before the update so that the change can be detected
					// below.
					final SurfaceHit previousHit = ((CaptureState) mutableStateFlow3.getValue()).currentHit;
					Object hitState;
					do {
						hitState = mutableStateFlow3.getValue();
					} while (!mutableStateFlow3.compareAndSet(hitState, CaptureState.copy((CaptureState) hitState, null, null, null, null, null, null, surfaceHit, closestHitDistance, null, null, 0.0, 0.0F, 0, false, 0.0, 0L, null, null, null, false, 0.0, null, null, null, 0.0, null, false, null, 0, null, -385, 1)));
					// The tick fires when a hit appears or disappears, not when one hit is
					// replaced by another.
					if ((previousHit == null) != (surfaceHit == null)) {
						viewModelState.eventFlow.tryEmit(HapticTick.INSTANCE);
					}
				} else if (ordinal == 3) {
					final MutableStateFlow mutableStateFlow5 = viewModelState.stateFlow;
					final Iterable markers = ((CaptureState) mutableStateFlow5.getValue())
							.markers;
					final ArrayList pending = new ArrayList();

					for (final Object next2 : markers) {
						// Only markers not yet done are offered as targets.
						if (!((Marker) next2).done) {
							pending.add(next2);
						}
					}
					final ArrayList surfaces = new ArrayList(CollectionUtils.collectionSizeOrDefault(pending, 10));
					for (final Object marker : pending) {
						surfaces.add(((Marker) marker).surface);
					}
					// nearest yields the chosen target as first and its distance as second, or
					// null when nothing qualifies, in which case progress is left unchanged.
					final Point nearest = Geometry.nearest(forward, surfaces);
					if (nearest != null) {
						final ShotTarget target = (ShotTarget) nearest.first;
						final double distance = ((Number) nearest.second).doubleValue();

						// Angular speed of the camera in degrees per second.
						final CameraPose anchor = viewModelState.anchor;
						double angularSpeed;
						if (anchor != null) {
							// The angle between the previous and current directions, with the dot
							// product clamped against rounding, is divided by the frame time in
							// seconds: 0.5 degrees over 16 ms gives 31.25 degrees per second.
							// Without an anchor, 999 blocks dwell.
							angularSpeed = Math.toDegrees(Math.acos(ProjectionUtils.clamp(anchor.normalized().dot(forward.normalized()), -1.0, 1.0))) / (frameDeltaMs / 1000.0);
						} else {
							angularSpeed = 999.0;
						}
						double progress;
						// Dwell time grows by each qualifying frame's milliseconds and drops back
						// to zero on any frame that fails a condition or while a result task is
						// active.
						if (distance < 5.0 && angularSpeed < 12.0 && Math.abs(tilt) < 15.0 && !viewModelState.active) {
							progress = frameDeltaMs + viewModelState.progress;
						} else {
							progress = 0.0;
						}

						viewModelState.progress = progress;
						// Progress is shown as a fraction of 350 ms, clamped to [0, 1], so 175 ms
						// shows 0.5.
						final float m = ProjectionUtils.clamp((float) (progress / 350.0), 0.0f, 1.0f);

						Object markerState;
						do {
							markerState = mutableStateFlow5.getValue();
						} while (!mutableStateFlow5.compareAndSet(markerState,
								CaptureState.copy(
										(CaptureState) markerState,
										null,
										null,
										null,
										null,
										null,
										null,
										null,
										null,
										null,
										target,
										distance,
										m,
										0,
										false,
										0.0,
										0L,
										null,
										null,
										null,
										false,
										0.0,
										null,
										null,
										null,
										0.0,
										null,
										false,
										null,
										0,
										null,
										-7169,
										1)));
						// active is set and progress cleared before the launch, so the following
						// frames cannot launch a second task. Both dragHandler and pendingFrame
						// are required.
						if (viewModelState.progress >= 350.0 && !viewModelState.active) {
							if (viewModelState.dragHandler != null) {
								if (viewModelState.pendingFrame != null) {
									viewModelState.active = true;
									viewModelState.progress = 0.0;
									Builders.launch(ScopesHolder.viewModelScope(viewModelState), null, null, new ResultTask(viewModelState.dragHandler, frame, viewModelState, viewModelState.pendingFrame, target, null), 3);
								}
							}
						}
					}
				}
				// Reached by every tracked frame; this frame's direction becomes the reference for
				// the next angular speed.
				viewModelState.anchor = forward;
				break;
			}
			case 1: {
				// Stores the list in state and then loads completed stands, returning the
				// suspension marker when that call suspends so the coroutine resumes later.
				final List list = (List) value;
				final MutableStateFlow stateFlow = viewModelState.stateFlow;
				Object previousState;
				CaptureState copy4;
				do {
					previousState = stateFlow.getValue();
					final CaptureState currentState = (CaptureState) previousState;
					copy4 =
							CaptureState.copy(
									currentState,
									null,
									null,
									null,
									null,
									list,
									null,
									null,
									null,
									null,
									null,
									0.0,
									0.0F,
									0,
									false,
									0.0,
									0L,
									null,
									null,
									null,
									false,
									0.0,
									null,
									null,
									null,
									0.0,
									null,
									false,
									null,
									0,
									null,
									-33,
									1);
				} while (!stateFlow.compareAndSet(previousState, copy4));
				final Object loadCompletedFrames = viewModelState.loadCompletedStands(continuation);
				if (loadCompletedFrames == CoroutineSingletons.COROUTINE_SUSPENDED) {
					return loadCompletedFrames;
				}
				break;
			}
			case 2: {

				// Only the list's size is published.
				final List list = (List) value;
				final MutableStateFlow stateFlow = viewModelState.stateFlow;
				Object previousState;
				CaptureState copy5;
				do {
					previousState = stateFlow.getValue();
					copy5 =
							CaptureState.copy(
									(CaptureState) previousState,
									null,
									null,
									null,
									null,
									null,
									null,
									null,
									null,
									null,
									null,
									0.0,
									0.0F,
									0,
									false,
									0.0,
									0L,
									null,
									null,
									null,
									false,
									0.0,
									null,
									null,
									null,
									0.0,
									null,
									false,
									null,
									list.size(),
									null,
									-536870913,
									1);
				} while (!stateFlow.compareAndSet(previousState, copy5));
				break;
			}
			default: {
				final ProgressInfo progressInfo = (ProgressInfo) value;
				// Null progress info is ignored.
				if (progressInfo != null) {
					final MutableStateFlow stateFlow = viewModelState.stateFlow;
					Object previousState;
					do {
						previousState = stateFlow.getValue();
					} while (!stateFlow.compareAndSet(previousState, CaptureState.copy((CaptureState) previousState, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0F, 0, false, 0.0, 0L, null, null, null, false, 0.0, progressInfo, null, null, 0.0, null, false, null, 0, null, -4194305, 1)));
					final int count = progressInfo.count;
					final int sampleCount = viewModelState.sampleCount;
					// Persists on the first sample, or once the count has grown by 5 since the
					// last persisted count: after persisting at 10, a count of 14 is skipped and
					// 15 is persisted. sampleCount changes only when persisting.
					if (count - sampleCount >= 5 || sampleCount == 0) {
						viewModelState.sampleCount = count;
						Builders.launch(ScopesHolder.viewModelScope(viewModelState), null, null, new PersistTask(viewModelState, progressInfo, null, (byte) 11), 3);
					}
				}
				break;
			}
		}
		// Every path except suspension ends with Unit.
		return Unit.INSTANCE;
	}
}
