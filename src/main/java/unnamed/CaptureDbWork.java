/*
 * Runs one of many fixed operations, chosen by the opcode byte, each taking the single string held
 * in stringValue as its parameter. The execute method casts its input to match the opcode. Setting
 * cases take a SettingsWriter and put items into it. Database cases take a SqlDatabase, then
 * prepare, bind, step and close one SQL statement over capture sessions, segments, standpoints,
 * shots, tags, route points, preferences or work dependencies. The default case takes a String and
 * combines it with stringValue. Writes return Kotlin's Unit, queries return a list, a record,
 * null, a number or a Boolean, and any throwable leaves execute unchanged.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Each instance holds one final opcode and one final string, so executing it again repeats the
 * same operation with the same parameter. The result type depends only on the opcode, and the
 * caller must pass an input of the type that opcode casts to. A mismatched input raises
 * ClassCastException, which the handler in execute rethrows as is.
 */
public final class CaptureDbWork implements ObjectFunction {
	/**
	 * Stores only the opcode and the string, exactly as the two-argument constructor at the end of
	 * the class does; both fields are final and never change afterwards.
	 */
	public CaptureDbWork(String stringValue, Converters decoder, byte opcode) {
		this.opcode = opcode;
		this.stringValue = stringValue;
	}

	/**
	 * Reached through opcode 25. It writes stringValue with SettingsUtil.writeString and then the
	 * int 5 with SettingsUtil.writeInt, in that order, into the same writer, and returns Unit.
	 */
	private final Object setImageSemantics(Object settings) {
		SettingsWriter writer = (SettingsWriter) settings;
		SettingsUtil.writeString(writer, stringValue);
		SettingsUtil.writeInt(writer, 5);
		return Unit.INSTANCE;
	}

	/**
	 * Reached through opcode 26. It puts stringValue under SettingConstants.stringItem and then
	 * 0.0f under SettingConstants.floatItem, so the writer receives the string first and the float
	 * second.
	 */
	private final Object setPaneTitleAndTraversalIndex(Object settings) {
		SettingsWriter writer = (SettingsWriter) settings;
		SettingItem item = SettingConstants.stringItem;
		Object value = stringValue;
		SettingKey key = SettingsUtil.keys[2];
		// getClass on a null item throws NullPointerException here, so put is never called with a
		// null item; the same check repeats before the second put.
		item.getClass();
		writer.put(item, value);
		item = SettingConstants.floatItem;
		// Boxed to a Float, because put takes the value as an Object; the float item therefore
		// always receives zero from this method.
		value = 0.0f;
		key = SettingsUtil.keys[11];
		item.getClass();
		writer.put(item, value);
		return Unit.INSTANCE;
	}

	/**
	 * Reached through opcode 27. It returns the long_value of the Preference row whose key equals
	 * stringValue, as a boxed Long. It returns null both when no row matches and when the matched
	 * row holds SQL NULL, so a caller cannot tell those two cases apart.
	 */
	private final Object queryLongPreference(Object database) throws Exception {
		SqlDatabase db = (SqlDatabase) database;
		// getClass throws NullPointerException for a null database, before any statement is
		// prepared, so no statement is left open on that path.
		db.getClass();
		SqlStatement stmt = db.prepare("SELECT long_value FROM Preference where `key`=?");
		try {
			// Binds stringValue to the single placeholder; parameter indexes start at 1, and the
			// value argument comes before the index in this bindString signature.
			stmt.bindString(this.stringValue, 1);
			// Starts as null, so an empty result and a NULL column both end as null.
			Long result = null;
			if (stmt.step()) {
				// The isNull check stops a NULL column from being read as a plain long, which
				// would lose the difference between zero and absent.
				if (!stmt.isNull(0)) {
					result = stmt.getLong(0);
				}
			}
			return result;
		} finally {
			// The finally block closes the statement on both the normal return and any exception
			// from bind, step or the reads.
			stmt.close();
		}
	}

	/**
	 * Reached through opcode 9. It returns the highest standpoint sequence in the session named by
	 * stringValue, as an Integer. COALESCE turns the NULL that MAX gives over zero rows into 0, so
	 * a session with no standpoints yields 0, and one with sequences 1, 4 and 7 yields 7.
	 */
	private final Object queryMaxStandpointSequence(Object database) throws Exception {
		SqlDatabase db = (SqlDatabase) database;
		db.getClass();
		SqlStatement stmt =
				db.prepare(
						"SELECT COALESCE(MAX(sequence), 0) FROM standpoints WHERE sessionId = ?");
		try {
			String string = this.stringValue;
			stmt.bindString(string, 1);
			int temp;
			// An aggregate without GROUP BY returns exactly one row, so step normally succeeds;
			// the else branch only keeps the local assigned.
			if (stmt.step()) {
				// The narrowing cast keeps the low 32 bits of the long; any sequence within int
				// range passes through unchanged.
				temp = (int) stmt.getLong(0);
			} else {
				temp = 0;
			}
			return Integer.valueOf(temp);
		} finally {
			stmt.close();
		}
	}

	/**
	 * Reached through opcode 6. It deletes the session's segments that nothing still points at: no
	 * standpoint row, no tag row and no other segment's anchorRefSegmentId refers to the id. A
	 * segment kept alive by one anchoring reference survives even if it has no standpoints or
	 * tags.
	 */
	private final Object deleteOrphanSegments(Object database) throws Exception {
		SqlDatabase db = (SqlDatabase) database;
		db.getClass();
		SqlStatement stmt =
				db.prepare(
						"DELETE FROM segments WHERE sessionId = ? AND id NOT IN (SELECT segmentId FROM standpoints) AND id NOT IN (SELECT segmentId FROM tags WHERE segmentId IS NOT NULL) AND id NOT IN (SELECT anchorRefSegmentId FROM segments WHERE anchorRefSegmentId IS NOT NULL)");
		try {
			String string = this.stringValue;
			stmt.bindString(string, 1);
			// One step runs the whole DELETE; the boolean it returns is ignored, since a DELETE
			// produces no rows to read.
			stmt.step();
		} finally {
			stmt.close();
		}
		// Returned after the finally block, so the statement is already closed when Unit reaches
		// the caller.
		return Unit.INSTANCE;
	}

	/**
	 * Reached through opcode 7. It returns every tag of the session named by stringValue as an
	 * Annotation, oldest first by createdAt, in a new ArrayList that is empty when the session has
	 * none.
	 */
	private final Object queryTagsBySession(Object database) throws Exception {
		SqlDatabase db = (SqlDatabase) database;
		db.getClass();
		SqlStatement stmt =
				db.prepare("SELECT * FROM tags WHERE sessionId = ? ORDER BY createdAt");
		try {
			String string = this.stringValue;
			stmt.bindString(string, 1);
			// Column positions are looked up by name once, before the loop, so the mapping follows
			// the names returned by SELECT * and not their order in the table.
			int idIdx = CursorUtil.columnIndexOf(stmt, "id");
			int sessionIdIdx = CursorUtil.columnIndexOf(stmt, "sessionId");
			int segmentIdIdx = CursorUtil.columnIndexOf(stmt, "segmentId");
			int standpointIdIdx = CursorUtil.columnIndexOf(stmt, "standpointId");
			int typeIdx = CursorUtil.columnIndexOf(stmt, "type");
			int titleIdx = CursorUtil.columnIndexOf(stmt, "title");
			int textIdx = CursorUtil.columnIndexOf(stmt, "text");
			int urlIdx = CursorUtil.columnIndexOf(stmt, "url");
			int mediaPathIdx = CursorUtil.columnIndexOf(stmt, "mediaPath");
			int arXIdx = CursorUtil.columnIndexOf(stmt, "arX");
			int arYIdx = CursorUtil.columnIndexOf(stmt, "arY");
			int arZIdx = CursorUtil.columnIndexOf(stmt, "arZ");
			int createdAtIdx = CursorUtil.columnIndexOf(stmt, "createdAt");
			int uploadStateIdx = CursorUtil.columnIndexOf(stmt, "uploadState");
			ArrayList result = new ArrayList();
			// Each step moves to the next row and returns false after the last one, which ends the
			// loop; with no matching rows the loop body never runs.
			while (stmt.step()) {
				String id = stmt.getString(idIdx);
				String sessionId = stmt.getString(sessionIdIdx);
				String segmentId;
				// Nullable columns are tested with isNull before reading, so a SQL NULL becomes
				// Java null; every optional field below repeats this pattern.
				if (stmt.isNull(segmentIdIdx)) {
					segmentId = null;
				} else {
					segmentId = stmt.getString(segmentIdIdx);
				}
				String standpointId;
				if (stmt.isNull(standpointIdIdx)) {
					standpointId = null;
				} else {
					standpointId = stmt.getString(standpointIdIdx);
				}
				// The type text is read without a null check and passed through
				// Converters.toSourceType to become a SourceType.
				SourceType type = Converters.toSourceType(stmt.getString(typeIdx));
				String title = stmt.getString(titleIdx);
				String text;
				if (stmt.isNull(textIdx)) {
					text = null;
				} else {
					text = stmt.getString(textIdx);
				}
				String url;
				if (stmt.isNull(urlIdx)) {
					url = null;
				} else {
					url = stmt.getString(urlIdx);
				}
				String mediaPath;
				if (stmt.isNull(mediaPathIdx)) {
					mediaPath = null;
				} else {
					mediaPath = stmt.getString(mediaPathIdx);
				}
				// The coordinates are boxed Doubles so a row without a position keeps null instead
				// of turning into 0.0.
				Double arX;
				if (stmt.isNull(arXIdx)) {
					arX = null;
				} else {
					arX = stmt.getDouble(arXIdx);
				}
				Double arY;
				if (stmt.isNull(arYIdx)) {
					arY = null;
				} else {
					arY = stmt.getDouble(arYIdx);
				}
				Double arZ;
				if (stmt.isNull(arZIdx)) {
					arZ = null;
				} else {
					arZ = stmt.getDouble(arZIdx);
				}
				// createdAt is read as a plain long with no null check; it is also the column the
				// query sorts on.
				long createdAt = stmt.getLong(createdAtIdx);
				UploadState uploadState = Converters.toUploadState(stmt.getString(uploadStateIdx));
				// Arguments are positional, so their order must match the Annotation constructor
				// exactly; adjacent String or Double fields swapped here would still compile.
				result.add(new Annotation(id, sessionId, segmentId, standpointId, type, title, text, url, mediaPath, arX, arY, arZ, createdAt, uploadState));
			}
			return result;
		} finally {
			stmt.close();
		}
	}

	/**
	 * Reached through opcode 8. It deletes the session's route points whose segmentId no longer
	 * names any row in segments. After opcode 6 has removed a segment, this removes the route
	 * points that still pointed at it.
	 */
	private final Object deleteRoutePoints(Object database) throws Exception {
		SqlDatabase db = (SqlDatabase) database;
		db.getClass();
		SqlStatement stmt =
				db.prepare(
						"DELETE FROM route_points WHERE sessionId = ? AND segmentId NOT IN (SELECT id FROM segments)");
		try {
			String string = this.stringValue;
			stmt.bindString(string, 1);
			// A single step executes the DELETE; no rows are read back.
			stmt.step();
		} finally {
			stmt.close();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Reached through opcode 10. It returns the session's route points as RawLink objects, ordered
	 * by the t column, in a list that is empty when none match.
	 */
	private final Object queryRoutePointsBySession(Object database) throws Exception {
		SqlDatabase db = (SqlDatabase) database;
		db.getClass();
		SqlStatement stmt =
				db.prepare("SELECT * FROM route_points WHERE sessionId = ? ORDER BY t");
		try {
			String string = this.stringValue;
			stmt.bindString(string, 1);
			int rowIdIdx = CursorUtil.columnIndexOf(stmt, "rowId");
			int sessionIdIdx = CursorUtil.columnIndexOf(stmt, "sessionId");
			int segmentIdIdx = CursorUtil.columnIndexOf(stmt, "segmentId");
			int tIdx = CursorUtil.columnIndexOf(stmt, "t");
			int arXIdx = CursorUtil.columnIndexOf(stmt, "arX");
			int arYIdx = CursorUtil.columnIndexOf(stmt, "arY");
			int arZIdx = CursorUtil.columnIndexOf(stmt, "arZ");
			ArrayList result = new ArrayList();
			// Every column of a route point is read with no isNull check, so each one is taken as
			// always holding a value.
			while (stmt.step()) {
				long rowId = stmt.getLong(rowIdIdx);
				String sessionId = stmt.getString(sessionIdIdx);
				String segmentId = stmt.getString(segmentIdIdx);
				long t = stmt.getLong(tIdx);
				double arX = stmt.getDouble(arXIdx);
				double arY = stmt.getDouble(arYIdx);
				double arZ = stmt.getDouble(arZIdx);
				// Values go to RawLink in the same order the columns were looked up: rowId,
				// sessionId, segmentId, t and the three coordinates.
				result.add(new RawLink(rowId, sessionId, segmentId, t, arX, arY, arZ));
			}
			return result;
		} finally {
			stmt.close();
		}
	}

	/**
	 * Reached through opcode 11. It returns the segment whose id equals stringValue as a
	 * ChartRecord, or null when no segment has that id. Only the first row from step is mapped.
	 */
	private final Object querySegmentById(Object database) throws Exception {
		SqlDatabase db = (SqlDatabase) database;
		db.getClass();
		SqlStatement stmt =
				db.prepare("SELECT * FROM segments WHERE id = ?");
		try {
			String string = this.stringValue;
			stmt.bindString(string, 1);
			int idIdx = CursorUtil.columnIndexOf(stmt, "id");
			int sessionIdIdx = CursorUtil.columnIndexOf(stmt, "sessionId");
			// The column is looked up by the bare name index, although the SQL in opcode 17 quotes
			// it with backticks because INDEX is an SQL keyword.
			int indexIdx = CursorUtil.columnIndexOf(stmt, "index");
			int startedAtIdx = CursorUtil.columnIndexOf(stmt, "startedAt");
			int northOffsetDegIdx = CursorUtil.columnIndexOf(stmt, "northOffsetDeg");
			int northSpreadDegIdx = CursorUtil.columnIndexOf(stmt, "northSpreadDeg");
			int northSamplesIdx = CursorUtil.columnIndexOf(stmt, "northSamples");
			int declinationAppliedIdx = CursorUtil.columnIndexOf(stmt, "declinationApplied");
			int alignmentIdx = CursorUtil.columnIndexOf(stmt, "alignment");
			int anchorStandpointIdIdx = CursorUtil.columnIndexOf(stmt, "anchorStandpointId");
			int anchorArXIdx = CursorUtil.columnIndexOf(stmt, "anchorArX");
			int anchorArYIdx = CursorUtil.columnIndexOf(stmt, "anchorArY");
			int anchorArZIdx = CursorUtil.columnIndexOf(stmt, "anchorArZ");
			int anchorRefSegmentIdIdx = CursorUtil.columnIndexOf(stmt, "anchorRefSegmentId");
			int anchorRefXIdx = CursorUtil.columnIndexOf(stmt, "anchorRefX");
			int anchorRefYIdx = CursorUtil.columnIndexOf(stmt, "anchorRefY");
			int anchorRefZIdx = CursorUtil.columnIndexOf(stmt, "anchorRefZ");
			Object result;
			if (stmt.step()) {
				String id = stmt.getString(idIdx);
				String sessionId = stmt.getString(sessionIdIdx);
				// The stored index is narrowed to int, keeping the low 32 bits of the long.
				int index = (int) stmt.getLong(indexIdx);
				long startedAt = stmt.getLong(startedAtIdx);
				// The north offset and spread are optional, so each becomes a boxed Double that
				// stays null when the column is NULL.
				Double northOffsetDeg;
				if (stmt.isNull(northOffsetDegIdx)) {
					northOffsetDeg = null;
				} else {
					northOffsetDeg = stmt.getDouble(northOffsetDegIdx);
				}
				Double northSpreadDeg;
				if (stmt.isNull(northSpreadDegIdx)) {
					northSpreadDeg = null;
				} else {
					northSpreadDeg = stmt.getDouble(northSpreadDegIdx);
				}
				// northSamples is read without a null check; a stored count of 12 becomes 12.
				int northSamples = (int) stmt.getLong(northSamplesIdx);
				// Stored as an integer and narrowed to int before the comparison; 1 gives true, 0
				// gives false, and any other nonzero int also gives true.
				boolean declinationApplied = (int) stmt.getLong(declinationAppliedIdx) != 0;
				// The alignment text is turned into an AlignmentMode by
				// Converters.toAlignmentMode, read without an isNull check.
				AlignmentMode alignment = Converters.toAlignmentMode(stmt.getString(alignmentIdx));
				// The anchor fields are all optional: a standpoint id, three AR coordinates, a
				// reference segment id and three reference coordinates, each read only when not
				// NULL.
				String anchorStandpointId;
				if (stmt.isNull(anchorStandpointIdIdx)) {
					anchorStandpointId = null;
				} else {
					anchorStandpointId = stmt.getString(anchorStandpointIdIdx);
				}
				Double anchorArX;
				if (stmt.isNull(anchorArXIdx)) {
					anchorArX = null;
				} else {
					anchorArX = stmt.getDouble(anchorArXIdx);
				}
				Double anchorArY;
				if (stmt.isNull(anchorArYIdx)) {
					anchorArY = null;
				} else {
					anchorArY = stmt.getDouble(anchorArYIdx);
				}
				Double anchorArZ;
				if (stmt.isNull(anchorArZIdx)) {
					anchorArZ = null;
				} else {
					anchorArZ = stmt.getDouble(anchorArZIdx);
				}
				String anchorRefSegmentId;
				if (stmt.isNull(anchorRefSegmentIdIdx)) {
					anchorRefSegmentId = null;
				} else {
					anchorRefSegmentId = stmt.getString(anchorRefSegmentIdIdx);
				}
				Double anchorRefX;
				if (stmt.isNull(anchorRefXIdx)) {
					anchorRefX = null;
				} else {
					anchorRefX = stmt.getDouble(anchorRefXIdx);
				}
				Double anchorRefY;
				if (stmt.isNull(anchorRefYIdx)) {
					anchorRefY = null;
				} else {
					anchorRefY = stmt.getDouble(anchorRefYIdx);
				}
				Double anchorRefZ;
				if (stmt.isNull(anchorRefZIdx)) {
					anchorRefZ = null;
				} else {
					anchorRefZ = stmt.getDouble(anchorRefZIdx);
				}
				// Seventeen positional arguments, in the same order the columns were looked up;
				// the three list-returning segment queries build ChartRecord the same way.
				result = new ChartRecord(id, sessionId, index, startedAt, northOffsetDeg, northSpreadDeg, northSamples, declinationApplied, alignment, anchorStandpointId, anchorArX, anchorArY, anchorArZ, anchorRefSegmentId, anchorRefX, anchorRefY, anchorRefZ);
			} else {
				// No matching row leaves the result null, which is what the caller receives for an
				// unknown id.
				result = null;
			}
			return result;
		} finally {
			stmt.close();
		}
	}

	/**
	 * Reached through opcode 12. It returns all standpoints of the session named by stringValue as
	 * StandpointEntity objects, ordered by sequence, in a list that is empty when there are none.
	 */
	private final Object queryStandpointsBySession(Object database) throws Exception {
		SqlDatabase db = (SqlDatabase) database;
		db.getClass();
		SqlStatement stmt =
				db.prepare("SELECT * FROM standpoints WHERE sessionId = ? ORDER BY sequence");
		try {
			String string = this.stringValue;
			stmt.bindString(string, 1);
			int idIdx = CursorUtil.columnIndexOf(stmt, "id");
			int sessionIdIdx = CursorUtil.columnIndexOf(stmt, "sessionId");
			int segmentIdIdx = CursorUtil.columnIndexOf(stmt, "segmentId");
			int sequenceIdx = CursorUtil.columnIndexOf(stmt, "sequence");
			int nameIdx = CursorUtil.columnIndexOf(stmt, "name");
			int zoneIdx = CursorUtil.columnIndexOf(stmt, "zone");
			int floorLevelIdx = CursorUtil.columnIndexOf(stmt, "floorLevel");
			int arXIdx = CursorUtil.columnIndexOf(stmt, "arX");
			int arYIdx = CursorUtil.columnIndexOf(stmt, "arY");
			int arZIdx = CursorUtil.columnIndexOf(stmt, "arZ");
			int positionSpreadMIdx = CursorUtil.columnIndexOf(stmt, "positionSpreadM");
			int cameraHeightMIdx = CursorUtil.columnIndexOf(stmt, "cameraHeightM");
			int floorArYIdx = CursorUtil.columnIndexOf(stmt, "floorArY");
			int floorAreaM2Idx = CursorUtil.columnIndexOf(stmt, "floorAreaM2");
			int heightSourceIdx = CursorUtil.columnIndexOf(stmt, "heightSource");
			int wallsJsonIdx = CursorUtil.columnIndexOf(stmt, "wallsJson");
			int versionIdx = CursorUtil.columnIndexOf(stmt, "version");
			int pendingVersionIdx = CursorUtil.columnIndexOf(stmt, "pendingVersion");
			int statusIdx = CursorUtil.columnIndexOf(stmt, "status");
			int previewPathIdx = CursorUtil.columnIndexOf(stmt, "previewPath");
			int serverStageIdx = CursorUtil.columnIndexOf(stmt, "serverStage");
			int serverVersionIdx = CursorUtil.columnIndexOf(stmt, "serverVersion");
			int serverFailureIdx = CursorUtil.columnIndexOf(stmt, "serverFailure");
			int serverRetryableIdx = CursorUtil.columnIndexOf(stmt, "serverRetryable");
			int remoteIdx = CursorUtil.columnIndexOf(stmt, "remote");
			int remoteVersionIdx = CursorUtil.columnIndexOf(stmt, "remoteVersion");
			int createdAtIdx = CursorUtil.columnIndexOf(stmt, "createdAt");
			int updatedAtIdx = CursorUtil.columnIndexOf(stmt, "updatedAt");
			ArrayList result = new ArrayList();
			while (stmt.step()) {
				String id = stmt.getString(idIdx);
				String sessionId = stmt.getString(sessionIdIdx);
				// segmentId is read without an isNull check here, unlike the optional segmentId of
				// a tag.
				String segmentId = stmt.getString(segmentIdIdx);
				int sequence = (int) stmt.getLong(sequenceIdx);
				String name = stmt.getString(nameIdx);
				String zone;
				if (stmt.isNull(zoneIdx)) {
					zone = null;
				} else {
					zone = stmt.getString(zoneIdx);
				}
				// floorLevel is narrowed to int and read without a null check, so every row must
				// hold a level.
				int floorLevel = (int) stmt.getLong(floorLevelIdx);
				// The position and its spread are plain doubles read with no null checks.
				double arX = stmt.getDouble(arXIdx);
				double arY = stmt.getDouble(arYIdx);
				double arZ = stmt.getDouble(arZIdx);
				double positionSpreadM = stmt.getDouble(positionSpreadMIdx);
				// Height and floor measures are optional boxed Doubles that keep null when the
				// column is NULL.
				Double cameraHeightM;
				if (stmt.isNull(cameraHeightMIdx)) {
					cameraHeightM = null;
				} else {
					cameraHeightM = stmt.getDouble(cameraHeightMIdx);
				}
				Double floorArY;
				if (stmt.isNull(floorArYIdx)) {
					floorArY = null;
				} else {
					floorArY = stmt.getDouble(floorArYIdx);
				}
				Double floorAreaM2;
				if (stmt.isNull(floorAreaM2Idx)) {
					floorAreaM2 = null;
				} else {
					floorAreaM2 = stmt.getDouble(floorAreaM2Idx);
				}
				String heightSource;
				if (stmt.isNull(heightSourceIdx)) {
					heightSource = null;
				} else {
					heightSource = stmt.getString(heightSourceIdx);
				}
				String wallsJson;
				if (stmt.isNull(wallsJsonIdx)) {
					wallsJson = null;
				} else {
					wallsJson = stmt.getString(wallsJsonIdx);
				}
				// version is a required int; the shot queries elsewhere in this class compare
				// shots against it.
				int version = (int) stmt.getLong(versionIdx);
				// pendingVersion is optional and boxed as Integer, null when no pending version is
				// stored.
				Integer pendingVersion;
				if (stmt.isNull(pendingVersionIdx)) {
					pendingVersion = null;
				} else {
					pendingVersion = (int) stmt.getLong(pendingVersionIdx);
				}
				// The status text becomes a LoadStatus through Converters.toLoadStatus; opcode 3
				// selects standpoints whose status text is COMPLETE.
				LoadStatus status = Converters.toLoadStatus(stmt.getString(statusIdx));
				String previewPath;
				if (stmt.isNull(previewPathIdx)) {
					previewPath = null;
				} else {
					previewPath = stmt.getString(previewPathIdx);
				}
				String serverStage;
				if (stmt.isNull(serverStageIdx)) {
					serverStage = null;
				} else {
					serverStage = stmt.getString(serverStageIdx);
				}
				// Server fields are optional: stage, version and failure each stay null when their
				// column is NULL.
				Integer serverVersion;
				if (stmt.isNull(serverVersionIdx)) {
					serverVersion = null;
				} else {
					serverVersion = (int) stmt.getLong(serverVersionIdx);
				}
				String serverFailure;
				if (stmt.isNull(serverFailureIdx)) {
					serverFailure = null;
				} else {
					serverFailure = stmt.getString(serverFailureIdx);
				}
				// Both flags are stored as integers; a nonzero value after the narrowing cast
				// gives true.
				boolean serverRetryable = (int) stmt.getLong(serverRetryableIdx) != 0;
				boolean remote = (int) stmt.getLong(remoteIdx) != 0;
				Integer remoteVersion;
				if (stmt.isNull(remoteVersionIdx)) {
					remoteVersion = null;
				} else {
					remoteVersion = (int) stmt.getLong(remoteVersionIdx);
				}
				long createdAt = stmt.getLong(createdAtIdx);
				long updatedAt = stmt.getLong(updatedAtIdx);
				// Twenty-eight positional arguments, matching the lookup order above; the same
				// construction appears in opcodes 5 and 13.
				result.add(new StandpointEntity(id, sessionId, segmentId, sequence, name, zone, floorLevel, arX, arY, arZ, positionSpreadM, cameraHeightM, floorArY, floorAreaM2, heightSource, wallsJson, version, pendingVersion, status, previewPath, serverStage, serverVersion, serverFailure, serverRetryable, remote, remoteVersion, createdAt, updatedAt));
			}
			return result;
		} finally {
			stmt.close();
		}
	}

	/**
	 * Reached through opcode 13. It returns the standpoint whose id equals stringValue as a
	 * StandpointEntity, or null when none matches. The mapping is the same as in the session
	 * query, but only the first row is read, so any further rows with that id are ignored.
	 */
	private final Object queryStandpointById(Object database) throws Exception {
		SqlDatabase db = (SqlDatabase) database;
		db.getClass();
		SqlStatement stmt =
				db.prepare("SELECT * FROM standpoints WHERE id = ?");
		try {
			String string = this.stringValue;
			stmt.bindString(string, 1);
			int idIdx = CursorUtil.columnIndexOf(stmt, "id");
			int sessionIdIdx = CursorUtil.columnIndexOf(stmt, "sessionId");
			int segmentIdIdx = CursorUtil.columnIndexOf(stmt, "segmentId");
			int sequenceIdx = CursorUtil.columnIndexOf(stmt, "sequence");
			int nameIdx = CursorUtil.columnIndexOf(stmt, "name");
			int zoneIdx = CursorUtil.columnIndexOf(stmt, "zone");
			int floorLevelIdx = CursorUtil.columnIndexOf(stmt, "floorLevel");
			int arXIdx = CursorUtil.columnIndexOf(stmt, "arX");
			int arYIdx = CursorUtil.columnIndexOf(stmt, "arY");
			int arZIdx = CursorUtil.columnIndexOf(stmt, "arZ");
			int positionSpreadMIdx = CursorUtil.columnIndexOf(stmt, "positionSpreadM");
			int cameraHeightMIdx = CursorUtil.columnIndexOf(stmt, "cameraHeightM");
			int floorArYIdx = CursorUtil.columnIndexOf(stmt, "floorArY");
			int floorAreaM2Idx = CursorUtil.columnIndexOf(stmt, "floorAreaM2");
			int heightSourceIdx = CursorUtil.columnIndexOf(stmt, "heightSource");
			int wallsJsonIdx = CursorUtil.columnIndexOf(stmt, "wallsJson");
			int versionIdx = CursorUtil.columnIndexOf(stmt, "version");
			int pendingVersionIdx = CursorUtil.columnIndexOf(stmt, "pendingVersion");
			int statusIdx = CursorUtil.columnIndexOf(stmt, "status");
			int previewPathIdx = CursorUtil.columnIndexOf(stmt, "previewPath");
			int serverStageIdx = CursorUtil.columnIndexOf(stmt, "serverStage");
			int serverVersionIdx = CursorUtil.columnIndexOf(stmt, "serverVersion");
			int serverFailureIdx = CursorUtil.columnIndexOf(stmt, "serverFailure");
			int serverRetryableIdx = CursorUtil.columnIndexOf(stmt, "serverRetryable");
			int remoteIdx = CursorUtil.columnIndexOf(stmt, "remote");
			int remoteVersionIdx = CursorUtil.columnIndexOf(stmt, "remoteVersion");
			int createdAtIdx = CursorUtil.columnIndexOf(stmt, "createdAt");
			int updatedAtIdx = CursorUtil.columnIndexOf(stmt, "updatedAt");
			Object result;
			// A single step replaces the loop: true maps the row, false leaves the result null.
			if (stmt.step()) {
				String id = stmt.getString(idIdx);
				String sessionId = stmt.getString(sessionIdIdx);
				String segmentId = stmt.getString(segmentIdIdx);
				int sequence = (int) stmt.getLong(sequenceIdx);
				String name = stmt.getString(nameIdx);
				String zone;
				if (stmt.isNull(zoneIdx)) {
					zone = null;
				} else {
					zone = stmt.getString(zoneIdx);
				}
				int floorLevel = (int) stmt.getLong(floorLevelIdx);
				double arX = stmt.getDouble(arXIdx);
				double arY = stmt.getDouble(arYIdx);
				double arZ = stmt.getDouble(arZIdx);
				double positionSpreadM = stmt.getDouble(positionSpreadMIdx);
				Double cameraHeightM;
				if (stmt.isNull(cameraHeightMIdx)) {
					cameraHeightM = null;
				} else {
					cameraHeightM = stmt.getDouble(cameraHeightMIdx);
				}
				Double floorArY;
				if (stmt.isNull(floorArYIdx)) {
					floorArY = null;
				} else {
					floorArY = stmt.getDouble(floorArYIdx);
				}
				Double floorAreaM2;
				if (stmt.isNull(floorAreaM2Idx)) {
					floorAreaM2 = null;
				} else {
					floorAreaM2 = stmt.getDouble(floorAreaM2Idx);
				}
				String heightSource;
				if (stmt.isNull(heightSourceIdx)) {
					heightSource = null;
				} else {
					heightSource = stmt.getString(heightSourceIdx);
				}
				String wallsJson;
				if (stmt.isNull(wallsJsonIdx)) {
					wallsJson = null;
				} else {
					wallsJson = stmt.getString(wallsJsonIdx);
				}
				int version = (int) stmt.getLong(versionIdx);
				Integer pendingVersion;
				if (stmt.isNull(pendingVersionIdx)) {
					pendingVersion = null;
				} else {
					pendingVersion = (int) stmt.getLong(pendingVersionIdx);
				}
				LoadStatus status = Converters.toLoadStatus(stmt.getString(statusIdx));
				String previewPath;
				if (stmt.isNull(previewPathIdx)) {
					previewPath = null;
				} else {
					previewPath = stmt.getString(previewPathIdx);
				}
				String serverStage;
				if (stmt.isNull(serverStageIdx)) {
					serverStage = null;
				} else {
					serverStage = stmt.getString(serverStageIdx);
				}
				Integer serverVersion;
				if (stmt.isNull(serverVersionIdx)) {
					serverVersion = null;
				} else {
					serverVersion = (int) stmt.getLong(serverVersionIdx);
				}
				String serverFailure;
				if (stmt.isNull(serverFailureIdx)) {
					serverFailure = null;
				} else {
					serverFailure = stmt.getString(serverFailureIdx);
				}
				boolean serverRetryable = (int) stmt.getLong(serverRetryableIdx) != 0;
				boolean remote = (int) stmt.getLong(remoteIdx) != 0;
				Integer remoteVersion;
				if (stmt.isNull(remoteVersionIdx)) {
					remoteVersion = null;
				} else {
					remoteVersion = (int) stmt.getLong(remoteVersionIdx);
				}
				long createdAt = stmt.getLong(createdAtIdx);
				long updatedAt = stmt.getLong(updatedAtIdx);
				result = new StandpointEntity(id, sessionId, segmentId, sequence, name, zone, floorLevel, arX, arY, arZ, positionSpreadM, cameraHeightM, floorArY, floorAreaM2, heightSource, wallsJson, version, pendingVersion, status, previewPath, serverStage, serverVersion, serverFailure, serverRetryable, remote, remoteVersion, createdAt, updatedAt);
			} else {
				result = null;
			}
			return result;
		} finally {
			stmt.close();
		}
	}

	/**
	 * Reached through opcode 19. It deletes the shot whose id equals stringValue; an id that
	 * matches no row deletes nothing and still returns Unit.
	 */
	private final Object deleteShotById(Object database) throws Exception {
		SqlDatabase db = (SqlDatabase) database;
		db.getClass();
		SqlStatement stmt =
				db.prepare("DELETE FROM shots WHERE id = ?");
		try {
			String string = this.stringValue;
			stmt.bindString(string, 1);
			stmt.step();
		} finally {
			stmt.close();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Reached through opcode 14. It returns the capture session whose id equals stringValue as an
	 * UploadSettings object, or null when none matches. Opcode 2 runs the same query and mapping
	 * inline.
	 */
	private final Object queryCaptureSessionById(Object database) throws Exception {
		SqlDatabase db = (SqlDatabase) database;
		db.getClass();
		SqlStatement stmt =
				db.prepare("SELECT * FROM capture_sessions WHERE id = ?");
		try {
			String string = this.stringValue;
			stmt.bindString(string, 1);
			int idIdx = CursorUtil.columnIndexOf(stmt, "id");
			int nameIdx = CursorUtil.columnIndexOf(stmt, "name");
			int createdAtIdx = CursorUtil.columnIndexOf(stmt, "createdAt");
			int updatedAtIdx = CursorUtil.columnIndexOf(stmt, "updatedAt");
			// The three remote identifiers are optional and stay null until the session has them
			// stored.
			int remoteProjectIdIdx = CursorUtil.columnIndexOf(stmt, "remoteProjectId");
			int remoteExperienceIdIdx = CursorUtil.columnIndexOf(stmt, "remoteExperienceId");
			int remoteSpaceIdIdx = CursorUtil.columnIndexOf(stmt, "remoteSpaceId");
			int standpointRadiusMIdx = CursorUtil.columnIndexOf(stmt, "standpointRadiusM");
			int gpsLatIdx = CursorUtil.columnIndexOf(stmt, "gpsLat");
			int gpsLonIdx = CursorUtil.columnIndexOf(stmt, "gpsLon");
			int gpsAltitudeMIdx = CursorUtil.columnIndexOf(stmt, "gpsAltitudeM");
			int gpsAccuracyMIdx = CursorUtil.columnIndexOf(stmt, "gpsAccuracyM");
			int gpsSamplesIdx = CursorUtil.columnIndexOf(stmt, "gpsSamples");
			int revisionIdx = CursorUtil.columnIndexOf(stmt, "revision");
			int syncedRevisionIdx = CursorUtil.columnIndexOf(stmt, "syncedRevision");
			int lastSyncErrorIdx = CursorUtil.columnIndexOf(stmt, "lastSyncError");
			int lastSyncMessageIdx = CursorUtil.columnIndexOf(stmt, "lastSyncMessage");
			int lastSyncErrorAtIdx = CursorUtil.columnIndexOf(stmt, "lastSyncErrorAt");
			Object result;
			if (stmt.step()) {
				String id = stmt.getString(idIdx);
				String name = stmt.getString(nameIdx);
				long createdAt = stmt.getLong(createdAtIdx);
				long updatedAt = stmt.getLong(updatedAtIdx);
				String remoteProjectId;
				if (stmt.isNull(remoteProjectIdIdx)) {
					remoteProjectId = null;
				} else {
					remoteProjectId = stmt.getString(remoteProjectIdIdx);
				}
				String remoteExperienceId;
				if (stmt.isNull(remoteExperienceIdIdx)) {
					remoteExperienceId = null;
				} else {
					remoteExperienceId = stmt.getString(remoteExperienceIdIdx);
				}
				String remoteSpaceId;
				if (stmt.isNull(remoteSpaceIdIdx)) {
					remoteSpaceId = null;
				} else {
					remoteSpaceId = stmt.getString(remoteSpaceIdIdx);
				}
				// standpointRadiusM is a required double read with no null check.
				double standpointRadiusM = stmt.getDouble(standpointRadiusMIdx);
				// The GPS fields are optional boxed Doubles; a session without a GPS fix keeps all
				// four as null.
				Double gpsLat;
				if (stmt.isNull(gpsLatIdx)) {
					gpsLat = null;
				} else {
					gpsLat = stmt.getDouble(gpsLatIdx);
				}
				Double gpsLon;
				if (stmt.isNull(gpsLonIdx)) {
					gpsLon = null;
				} else {
					gpsLon = stmt.getDouble(gpsLonIdx);
				}
				Double gpsAltitudeM;
				if (stmt.isNull(gpsAltitudeMIdx)) {
					gpsAltitudeM = null;
				} else {
					gpsAltitudeM = stmt.getDouble(gpsAltitudeMIdx);
				}
				Double gpsAccuracyM;
				if (stmt.isNull(gpsAccuracyMIdx)) {
					gpsAccuracyM = null;
				} else {
					gpsAccuracyM = stmt.getDouble(gpsAccuracyMIdx);
				}
				// gpsSamples is narrowed to int, while revision and syncedRevision below stay full
				// longs.
				int gpsSamples = (int) stmt.getLong(gpsSamplesIdx);
				long revision = stmt.getLong(revisionIdx);
				long syncedRevision = stmt.getLong(syncedRevisionIdx);
				// The last sync error, message and time are optional; lastSyncErrorAt is a boxed
				// Long so an absent time stays null instead of 0.
				String lastSyncError;
				if (stmt.isNull(lastSyncErrorIdx)) {
					lastSyncError = null;
				} else {
					lastSyncError = stmt.getString(lastSyncErrorIdx);
				}
				String lastSyncMessage;
				if (stmt.isNull(lastSyncMessageIdx)) {
					lastSyncMessage = null;
				} else {
					lastSyncMessage = stmt.getString(lastSyncMessageIdx);
				}
				Long lastSyncErrorAt;
				if (stmt.isNull(lastSyncErrorAtIdx)) {
					lastSyncErrorAt = null;
				} else {
					lastSyncErrorAt = stmt.getLong(lastSyncErrorAtIdx);
				}
				// Eighteen positional arguments in lookup order, shared with opcodes 2 and 15.
				result = new UploadSettings(id, name, createdAt, updatedAt, remoteProjectId, remoteExperienceId, remoteSpaceId, standpointRadiusM, gpsLat, gpsLon, gpsAltitudeM, gpsAccuracyM, gpsSamples, revision, syncedRevision, lastSyncError, lastSyncMessage, lastSyncErrorAt);
			} else {
				result = null;
			}
			return result;
		} finally {
			stmt.close();
		}
	}

	/**
	 * Reached through opcode 15. It returns the capture session linked to the remote space id in
	 * stringValue, or null when none is linked. When several sessions share that id, ORDER BY
	 * updatedAt DESC LIMIT 1 picks the most recently updated one: with updatedAt values 100 and
	 * 200, the session at 200 is returned.
	 */
	private final Object queryCaptureSessionByRemoteSpace(Object database) throws Exception {
		SqlDatabase db = (SqlDatabase) database;
		db.getClass();
		SqlStatement stmt =
				db.prepare(
						"SELECT * FROM capture_sessions WHERE remoteSpaceId = ? ORDER BY updatedAt DESC LIMIT 1");
		try {
			String string = this.stringValue;
			stmt.bindString(string, 1);
			int idIdx = CursorUtil.columnIndexOf(stmt, "id");
			int nameIdx = CursorUtil.columnIndexOf(stmt, "name");
			int createdAtIdx = CursorUtil.columnIndexOf(stmt, "createdAt");
			int updatedAtIdx = CursorUtil.columnIndexOf(stmt, "updatedAt");
			int remoteProjectIdIdx = CursorUtil.columnIndexOf(stmt, "remoteProjectId");
			int remoteExperienceIdIdx = CursorUtil.columnIndexOf(stmt, "remoteExperienceId");
			int remoteSpaceIdIdx = CursorUtil.columnIndexOf(stmt, "remoteSpaceId");
			int standpointRadiusMIdx = CursorUtil.columnIndexOf(stmt, "standpointRadiusM");
			int gpsLatIdx = CursorUtil.columnIndexOf(stmt, "gpsLat");
			int gpsLonIdx = CursorUtil.columnIndexOf(stmt, "gpsLon");
			int gpsAltitudeMIdx = CursorUtil.columnIndexOf(stmt, "gpsAltitudeM");
			int gpsAccuracyMIdx = CursorUtil.columnIndexOf(stmt, "gpsAccuracyM");
			int gpsSamplesIdx = CursorUtil.columnIndexOf(stmt, "gpsSamples");
			int revisionIdx = CursorUtil.columnIndexOf(stmt, "revision");
			int syncedRevisionIdx = CursorUtil.columnIndexOf(stmt, "syncedRevision");
			int lastSyncErrorIdx = CursorUtil.columnIndexOf(stmt, "lastSyncError");
			int lastSyncMessageIdx = CursorUtil.columnIndexOf(stmt, "lastSyncMessage");
			int lastSyncErrorAtIdx = CursorUtil.columnIndexOf(stmt, "lastSyncErrorAt");
			Object result;
			// LIMIT 1 gives at most one row, so one step decides the result.
			if (stmt.step()) {
				String id = stmt.getString(idIdx);
				String name = stmt.getString(nameIdx);
				long createdAt = stmt.getLong(createdAtIdx);
				long updatedAt = stmt.getLong(updatedAtIdx);
				String remoteProjectId;
				if (stmt.isNull(remoteProjectIdIdx)) {
					remoteProjectId = null;
				} else {
					remoteProjectId = stmt.getString(remoteProjectIdIdx);
				}
				String remoteExperienceId;
				if (stmt.isNull(remoteExperienceIdIdx)) {
					remoteExperienceId = null;
				} else {
					remoteExperienceId = stmt.getString(remoteExperienceIdIdx);
				}
				String remoteSpaceId;
				if (stmt.isNull(remoteSpaceIdIdx)) {
					remoteSpaceId = null;
				} else {
					remoteSpaceId = stmt.getString(remoteSpaceIdIdx);
				}
				double standpointRadiusM = stmt.getDouble(standpointRadiusMIdx);
				Double gpsLat;
				if (stmt.isNull(gpsLatIdx)) {
					gpsLat = null;
				} else {
					gpsLat = stmt.getDouble(gpsLatIdx);
				}
				Double gpsLon;
				if (stmt.isNull(gpsLonIdx)) {
					gpsLon = null;
				} else {
					gpsLon = stmt.getDouble(gpsLonIdx);
				}
				Double gpsAltitudeM;
				if (stmt.isNull(gpsAltitudeMIdx)) {
					gpsAltitudeM = null;
				} else {
					gpsAltitudeM = stmt.getDouble(gpsAltitudeMIdx);
				}
				Double gpsAccuracyM;
				if (stmt.isNull(gpsAccuracyMIdx)) {
					gpsAccuracyM = null;
				} else {
					gpsAccuracyM = stmt.getDouble(gpsAccuracyMIdx);
				}
				int gpsSamples = (int) stmt.getLong(gpsSamplesIdx);
				long revision = stmt.getLong(revisionIdx);
				long syncedRevision = stmt.getLong(syncedRevisionIdx);
				String lastSyncError;
				if (stmt.isNull(lastSyncErrorIdx)) {
					lastSyncError = null;
				} else {
					lastSyncError = stmt.getString(lastSyncErrorIdx);
				}
				String lastSyncMessage;
				if (stmt.isNull(lastSyncMessageIdx)) {
					lastSyncMessage = null;
				} else {
					lastSyncMessage = stmt.getString(lastSyncMessageIdx);
				}
				Long lastSyncErrorAt;
				if (stmt.isNull(lastSyncErrorAtIdx)) {
					lastSyncErrorAt = null;
				} else {
					lastSyncErrorAt = stmt.getLong(lastSyncErrorAtIdx);
				}
				result = new UploadSettings(id, name, createdAt, updatedAt, remoteProjectId, remoteExperienceId, remoteSpaceId, standpointRadiusM, gpsLat, gpsLon, gpsAltitudeM, gpsAccuracyM, gpsSamples, revision, syncedRevision, lastSyncError, lastSyncMessage, lastSyncErrorAt);
			} else {
				result = null;
			}
			return result;
		} finally {
			stmt.close();
		}
	}

	/**
	 * Reached through opcode 16. For each standpoint of the session it counts the shots whose
	 * version equals the standpoint's current version, and how many of them have uploadState DONE
	 * and FAILED. A standpoint with five current shots, three DONE, one FAILED and one PENDING
	 * gives total 5, uploaded 3, failed 1. Standpoints without current shots produce no row,
	 * because of the inner join and GROUP BY.
	 */
	private final Object queryUploadCountsByStandpoint(Object database) throws Exception {
		SqlDatabase db = (SqlDatabase) database;
		db.getClass();
		SqlStatement stmt =
				db.prepare(
						"SELECT h.standpointId AS standpointId, COUNT(*) AS total, SUM(CASE WHEN h.uploadState = 'DONE' THEN 1 ELSE 0 END) AS uploaded, SUM(CASE WHEN h.uploadState = 'FAILED' THEN 1 ELSE 0 END) AS failed FROM shots h JOIN standpoints p ON p.id = h.standpointId WHERE p.sessionId = ? AND h.version = p.version GROUP BY h.standpointId");
		try {
			String string = this.stringValue;
			stmt.bindString(string, 1);
			ArrayList result = new ArrayList();
			while (stmt.step()) {
				// Columns are read by position because the SELECT lists them explicitly: 0
				// standpointId, 1 total, 2 uploaded, 3 failed.
				String standpointId = stmt.getString(0);
				int total = (int) stmt.getLong(1);
				int uploaded = (int) stmt.getLong(2);
				int failed = (int) stmt.getLong(3);
				// The constructor takes the three counts first and the standpoint id last, which
				// differs from the column order.
				result.add(new StandpointUploadCount(total, uploaded, failed, standpointId));
			}
			return result;
		} finally {
			stmt.close();
		}
	}

	/**
	 * Reached through opcode 17. It returns all segments of the session named by stringValue,
	 * ordered by their index, as ChartRecord objects in a list that is empty when there are none.
	 * Opcode 4 runs the same query and mapping inline.
	 */
	private final Object querySegmentsBySession(Object database) throws Exception {
		SqlDatabase db = (SqlDatabase) database;
		db.getClass();
		SqlStatement stmt =
				db.prepare("SELECT * FROM segments WHERE sessionId = ? ORDER BY `index`");
		try {
			String string = this.stringValue;
			stmt.bindString(string, 1);
			int idIdx = CursorUtil.columnIndexOf(stmt, "id");
			int sessionIdIdx = CursorUtil.columnIndexOf(stmt, "sessionId");
			int indexIdx = CursorUtil.columnIndexOf(stmt, "index");
			int startedAtIdx = CursorUtil.columnIndexOf(stmt, "startedAt");
			int northOffsetDegIdx = CursorUtil.columnIndexOf(stmt, "northOffsetDeg");
			int northSpreadDegIdx = CursorUtil.columnIndexOf(stmt, "northSpreadDeg");
			int northSamplesIdx = CursorUtil.columnIndexOf(stmt, "northSamples");
			int declinationAppliedIdx = CursorUtil.columnIndexOf(stmt, "declinationApplied");
			int alignmentIdx = CursorUtil.columnIndexOf(stmt, "alignment");
			int anchorStandpointIdIdx = CursorUtil.columnIndexOf(stmt, "anchorStandpointId");
			int anchorArXIdx = CursorUtil.columnIndexOf(stmt, "anchorArX");
			int anchorArYIdx = CursorUtil.columnIndexOf(stmt, "anchorArY");
			int anchorArZIdx = CursorUtil.columnIndexOf(stmt, "anchorArZ");
			int anchorRefSegmentIdIdx = CursorUtil.columnIndexOf(stmt, "anchorRefSegmentId");
			int anchorRefXIdx = CursorUtil.columnIndexOf(stmt, "anchorRefX");
			int anchorRefYIdx = CursorUtil.columnIndexOf(stmt, "anchorRefY");
			int anchorRefZIdx = CursorUtil.columnIndexOf(stmt, "anchorRefZ");
			ArrayList result = new ArrayList();
			while (stmt.step()) {
				String id = stmt.getString(idIdx);
				String sessionId = stmt.getString(sessionIdIdx);
				int index = (int) stmt.getLong(indexIdx);
				long startedAt = stmt.getLong(startedAtIdx);
				Double northOffsetDeg;
				if (stmt.isNull(northOffsetDegIdx)) {
					northOffsetDeg = null;
				} else {
					northOffsetDeg = stmt.getDouble(northOffsetDegIdx);
				}
				Double northSpreadDeg;
				if (stmt.isNull(northSpreadDegIdx)) {
					northSpreadDeg = null;
				} else {
					northSpreadDeg = stmt.getDouble(northSpreadDegIdx);
				}
				int northSamples = (int) stmt.getLong(northSamplesIdx);
				boolean declinationApplied = (int) stmt.getLong(declinationAppliedIdx) != 0;
				AlignmentMode alignment = Converters.toAlignmentMode(stmt.getString(alignmentIdx));
				String anchorStandpointId;
				if (stmt.isNull(anchorStandpointIdIdx)) {
					anchorStandpointId = null;
				} else {
					anchorStandpointId = stmt.getString(anchorStandpointIdIdx);
				}
				Double anchorArX;
				if (stmt.isNull(anchorArXIdx)) {
					anchorArX = null;
				} else {
					anchorArX = stmt.getDouble(anchorArXIdx);
				}
				Double anchorArY;
				if (stmt.isNull(anchorArYIdx)) {
					anchorArY = null;
				} else {
					anchorArY = stmt.getDouble(anchorArYIdx);
				}
				Double anchorArZ;
				if (stmt.isNull(anchorArZIdx)) {
					anchorArZ = null;
				} else {
					anchorArZ = stmt.getDouble(anchorArZIdx);
				}
				String anchorRefSegmentId;
				if (stmt.isNull(anchorRefSegmentIdIdx)) {
					anchorRefSegmentId = null;
				} else {
					anchorRefSegmentId = stmt.getString(anchorRefSegmentIdIdx);
				}
				Double anchorRefX;
				if (stmt.isNull(anchorRefXIdx)) {
					anchorRefX = null;
				} else {
					anchorRefX = stmt.getDouble(anchorRefXIdx);
				}
				Double anchorRefY;
				if (stmt.isNull(anchorRefYIdx)) {
					anchorRefY = null;
				} else {
					anchorRefY = stmt.getDouble(anchorRefYIdx);
				}
				Double anchorRefZ;
				if (stmt.isNull(anchorRefZIdx)) {
					anchorRefZ = null;
				} else {
					anchorRefZ = stmt.getDouble(anchorRefZIdx);
				}
				result.add(new ChartRecord(id, sessionId, index, startedAt, northOffsetDeg, northSpreadDeg, northSamples, declinationApplied, alignment, anchorStandpointId, anchorArX, anchorArY, anchorArZ, anchorRefSegmentId, anchorRefX, anchorRefY, anchorRefZ));
			}
			return result;
		} finally {
			stmt.close();
		}
	}

	/**
	 * Reached through opcode 18. The statement names only capture_sessions and removes the row
	 * whose id equals stringValue; an unknown id deletes nothing.
	 */
	private final Object deleteCaptureSessionById(Object database) throws Exception {
		SqlDatabase db = (SqlDatabase) database;
		db.getClass();
		SqlStatement stmt =
				db.prepare("DELETE FROM capture_sessions WHERE id = ?");
		try {
			String string = this.stringValue;
			stmt.bindString(string, 1);
			stmt.step();
		} finally {
			stmt.close();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Reached through opcode 20. It deletes the standpoint whose id equals stringValue and returns
	 * Unit whether or not a row matched.
	 */
	private final Object deleteStandpointById(Object database) throws Exception {
		SqlDatabase db = (SqlDatabase) database;
		db.getClass();
		SqlStatement stmt =
				db.prepare("DELETE FROM standpoints WHERE id = ?");
		try {
			String string = this.stringValue;
			stmt.bindString(string, 1);
			stmt.step();
		} finally {
			stmt.close();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Reached through opcode 22. It returns the work_spec_id of every dependency row whose
	 * prerequisite_id equals stringValue, as a list of strings in the order the database returns
	 * them, empty when there are none.
	 */
	private final Object queryDependentWorkSpecIds(Object database) throws Exception {
		SqlDatabase db = (SqlDatabase) database;
		db.getClass();
		SqlStatement stmt =
				db.prepare(
						"SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
		try {
			String string = this.stringValue;
			stmt.bindString(string, 1);
			ArrayList result = new ArrayList();
			while (stmt.step()) {
				result.add(stmt.getString(0));
			}
			return result;
		} finally {
			stmt.close();
		}
	}

	/**
	 * Reached through opcode 23. COUNT(*)>0 gives 1 or 0, which is turned into a Boolean: three
	 * dependency rows naming stringValue as prerequisite give 1 and true, none give 0 and false.
	 */
	private final Object hasDependents(Object database) throws Exception {
		SqlDatabase db = (SqlDatabase) database;
		db.getClass();
		SqlStatement stmt =
				db.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
		try {
			String string = this.stringValue;
			stmt.bindString(string, 1);
			// false is kept if step somehow returns no row, although the aggregate always yields
			// one.
			boolean result = false;
			if (stmt.step()) {
				result = (int) stmt.getLong(0) != 0;
			}
			return Boolean.valueOf(result);
		} finally {
			stmt.close();
		}
	}

	/**
	 * Reached through opcode 24. It counts prerequisites of the work spec named by stringValue
	 * whose workspec state is not 2, and COUNT(*)=0 turns that count into 1 only when it is zero.
	 * Two prerequisites both in state 2 give a count of 0, so the result is true; if one is in
	 * state 1 the count is 1, so the result is false. A spec with no dependency rows gets true.
	 */
	private final Object arePrerequisitesComplete(Object database) throws Exception {
		SqlDatabase db = (SqlDatabase) database;
		db.getClass();
		SqlStatement stmt =
				db.prepare(
						"SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
		try {
			String string = this.stringValue;
			stmt.bindString(string, 1);
			boolean result = false;
			if (stmt.step()) {
				result = (int) stmt.getLong(0) != 0;
			}
			return Boolean.valueOf(result);
		} finally {
			stmt.close();
		}
	}

	// Dispatches on opcode; checked exceptions from the queries are rethrown unchanged.
	@Override
	public final Object execute(Object input) {
		// The catch below also covers ClassCastException from a mismatched input and
		// NullPointerException from the null checks, passing them on with their original type.
		try {
			// The switch works on the byte value: 0 through 28 have cases, and every other value,
			// including negative bytes, reaches the default branch that expects a String.
			switch (opcode) {
				// Puts a freshly created PlaceholderValue under placeholderItem and then
				// stringValue under stringItem; each execution creates a new PlaceholderValue.
				case 0: {
					SettingsWriter writer = (SettingsWriter) input;
					PlaceholderValue rawValue = new PlaceholderValue();
					SettingItem item = SettingConstants.placeholderItem;
					SettingKey setting = SettingsUtil.keys[3];
					item.getClass();
					writer.put(item, rawValue);
					item = SettingConstants.stringItem;
					setting = SettingsUtil.keys[2];
					item.getClass();
					writer.put(item, this.stringValue);
					return Unit.INSTANCE;
				}
				// Writes stringValue through SettingsUtil.writeString and nothing else; opcode 28
				// does exactly the same.
				case 1:
					SettingsUtil.writeString((SettingsWriter) input, stringValue);
					return Unit.INSTANCE;
				// Looks up the capture session whose id equals stringValue, inline, with the same
				// SQL, column lookup and UploadSettings mapping as opcode 14, returning null when
				// none matches.
				case 2: {
					SqlDatabase db = (SqlDatabase) input;
					db.getClass();
					SqlStatement stmt =
							db.prepare("SELECT * FROM capture_sessions WHERE id = ?");
					try {
						String string = this.stringValue;
						stmt.bindString(string, 1);
						int idIdx = CursorUtil.columnIndexOf(stmt, "id");
						int nameIdx = CursorUtil.columnIndexOf(stmt, "name");
						int createdAtIdx = CursorUtil.columnIndexOf(stmt, "createdAt");
						int updatedAtIdx = CursorUtil.columnIndexOf(stmt, "updatedAt");
						int remoteProjectIdIdx = CursorUtil.columnIndexOf(stmt, "remoteProjectId");
						int remoteExperienceIdIdx = CursorUtil.columnIndexOf(stmt, "remoteExperienceId");
						int remoteSpaceIdIdx = CursorUtil.columnIndexOf(stmt, "remoteSpaceId");
						int standpointRadiusMIdx = CursorUtil.columnIndexOf(stmt, "standpointRadiusM");
						int gpsLatIdx = CursorUtil.columnIndexOf(stmt, "gpsLat");
						int gpsLonIdx = CursorUtil.columnIndexOf(stmt, "gpsLon");
						int gpsAltitudeMIdx = CursorUtil.columnIndexOf(stmt, "gpsAltitudeM");
						int gpsAccuracyMIdx = CursorUtil.columnIndexOf(stmt, "gpsAccuracyM");
						int gpsSamplesIdx = CursorUtil.columnIndexOf(stmt, "gpsSamples");
						int revisionIdx = CursorUtil.columnIndexOf(stmt, "revision");
						int syncedRevisionIdx = CursorUtil.columnIndexOf(stmt, "syncedRevision");
						int lastSyncErrorIdx = CursorUtil.columnIndexOf(stmt, "lastSyncError");
						int lastSyncMessageIdx = CursorUtil.columnIndexOf(stmt, "lastSyncMessage");
						int lastSyncErrorAtIdx = CursorUtil.columnIndexOf(stmt, "lastSyncErrorAt");
						Object result;
						if (stmt.step()) {
							String id = stmt.getString(idIdx);
							String name = stmt.getString(nameIdx);
							long createdAt = stmt.getLong(createdAtIdx);
							long updatedAt = stmt.getLong(updatedAtIdx);
							String remoteProjectId;
							if (stmt.isNull(remoteProjectIdIdx)) {
								remoteProjectId = null;
							} else {
								remoteProjectId = stmt.getString(remoteProjectIdIdx);
							}
							String remoteExperienceId;
							if (stmt.isNull(remoteExperienceIdIdx)) {
								remoteExperienceId = null;
							} else {
								remoteExperienceId = stmt.getString(remoteExperienceIdIdx);
							}
							String remoteSpaceId;
							if (stmt.isNull(remoteSpaceIdIdx)) {
								remoteSpaceId = null;
							} else {
								remoteSpaceId = stmt.getString(remoteSpaceIdIdx);
							}
							double standpointRadiusM = stmt.getDouble(standpointRadiusMIdx);
							Double gpsLat;
							if (stmt.isNull(gpsLatIdx)) {
								gpsLat = null;
							} else {
								gpsLat = stmt.getDouble(gpsLatIdx);
							}
							Double gpsLon;
							if (stmt.isNull(gpsLonIdx)) {
								gpsLon = null;
							} else {
								gpsLon = stmt.getDouble(gpsLonIdx);
							}
							Double gpsAltitudeM;
							if (stmt.isNull(gpsAltitudeMIdx)) {
								gpsAltitudeM = null;
							} else {
								gpsAltitudeM = stmt.getDouble(gpsAltitudeMIdx);
							}
							Double gpsAccuracyM;
							if (stmt.isNull(gpsAccuracyMIdx)) {
								gpsAccuracyM = null;
							} else {
								gpsAccuracyM = stmt.getDouble(gpsAccuracyMIdx);
							}
							int gpsSamples = (int) stmt.getLong(gpsSamplesIdx);
							long revision = stmt.getLong(revisionIdx);
							long syncedRevision = stmt.getLong(syncedRevisionIdx);
							String lastSyncError;
							if (stmt.isNull(lastSyncErrorIdx)) {
								lastSyncError = null;
							} else {
								lastSyncError = stmt.getString(lastSyncErrorIdx);
							}
							String lastSyncMessage;
							if (stmt.isNull(lastSyncMessageIdx)) {
								lastSyncMessage = null;
							} else {
								lastSyncMessage = stmt.getString(lastSyncMessageIdx);
							}
							Long lastSyncErrorAt;
							if (stmt.isNull(lastSyncErrorAtIdx)) {
								lastSyncErrorAt = null;
							} else {
								lastSyncErrorAt = stmt.getLong(lastSyncErrorAtIdx);
							}
							result = new UploadSettings(id, name, createdAt, updatedAt, remoteProjectId, remoteExperienceId, remoteSpaceId, standpointRadiusM, gpsLat, gpsLon, gpsAltitudeM, gpsAccuracyM, gpsSamples, revision, syncedRevision, lastSyncError, lastSyncMessage, lastSyncErrorAt);
						} else {
							result = null;
						}
						return result;
					} finally {
						stmt.close();
					}
				}
				// Returns the shots still to upload for the session in stringValue. It keeps only
				// shots whose standpoint has status COMPLETE, whose version equals the
				// standpoint's current version, and whose uploadState is PENDING, UPLOADING or
				// FAILED, so DONE shots and shots of older versions are left out. Rows are ordered
				// by standpoint sequence and then targetId.
				case 3: {
					SqlDatabase db = (SqlDatabase) input;
					db.getClass();
					SqlStatement stmt =
							db.prepare(
									"SELECT h.* FROM shots h JOIN standpoints p ON p.id = h.standpointId WHERE p.sessionId = ? AND p.status = 'COMPLETE' AND h.version = p.version AND h.uploadState IN ('PENDING', 'UPLOADING', 'FAILED') ORDER BY p.sequence, h.targetId");
					try {
						String string = this.stringValue;
						stmt.bindString(string, 1);
						int idIdx = CursorUtil.columnIndexOf(stmt, "id");
						int standpointIdIdx = CursorUtil.columnIndexOf(stmt, "standpointId");
						int versionIdx = CursorUtil.columnIndexOf(stmt, "version");
						int targetIdIdx = CursorUtil.columnIndexOf(stmt, "targetId");
						int ringIdx = CursorUtil.columnIndexOf(stmt, "ring");
						int filePathIdx = CursorUtil.columnIndexOf(stmt, "filePath");
						int bytesIdx = CursorUtil.columnIndexOf(stmt, "bytes");
						int widthIdx = CursorUtil.columnIndexOf(stmt, "width");
						int heightIdx = CursorUtil.columnIndexOf(stmt, "height");
						int fxIdx = CursorUtil.columnIndexOf(stmt, "fx");
						int fyIdx = CursorUtil.columnIndexOf(stmt, "fy");
						int cxIdx = CursorUtil.columnIndexOf(stmt, "cx");
						int cyIdx = CursorUtil.columnIndexOf(stmt, "cy");
						int qxIdx = CursorUtil.columnIndexOf(stmt, "qx");
						int qyIdx = CursorUtil.columnIndexOf(stmt, "qy");
						int qzIdx = CursorUtil.columnIndexOf(stmt, "qz");
						int qwIdx = CursorUtil.columnIndexOf(stmt, "qw");
						int pxIdx = CursorUtil.columnIndexOf(stmt, "px");
						int pyIdx = CursorUtil.columnIndexOf(stmt, "py");
						int pzIdx = CursorUtil.columnIndexOf(stmt, "pz");
						int yawDegIdx = CursorUtil.columnIndexOf(stmt, "yawDeg");
						int pitchDegIdx = CursorUtil.columnIndexOf(stmt, "pitchDeg");
						int rollDegIdx = CursorUtil.columnIndexOf(stmt, "rollDeg");
						int depthPathIdx = CursorUtil.columnIndexOf(stmt, "depthPath");
						int depthWidthIdx = CursorUtil.columnIndexOf(stmt, "depthWidth");
						int depthHeightIdx = CursorUtil.columnIndexOf(stmt, "depthHeight");
						int sharpnessIdx = CursorUtil.columnIndexOf(stmt, "sharpness");
						int meanLumaIdx = CursorUtil.columnIndexOf(stmt, "meanLuma");
						int clippedHighIdx = CursorUtil.columnIndexOf(stmt, "clippedHigh");
						int clippedLowIdx = CursorUtil.columnIndexOf(stmt, "clippedLow");
						int exposureTimeNsIdx = CursorUtil.columnIndexOf(stmt, "exposureTimeNs");
						int isoIdx = CursorUtil.columnIndexOf(stmt, "iso");
						int headingDegIdx = CursorUtil.columnIndexOf(stmt, "headingDeg");
						int capturedAtIdx = CursorUtil.columnIndexOf(stmt, "capturedAt");
						int uploadStateIdx = CursorUtil.columnIndexOf(stmt, "uploadState");
						int uploadUrlIdx = CursorUtil.columnIndexOf(stmt, "uploadUrl");
						int uploadedBytesIdx = CursorUtil.columnIndexOf(stmt, "uploadedBytes");
						int uploadErrorIdx = CursorUtil.columnIndexOf(stmt, "uploadError");
						ArrayList result = new ArrayList();
						// Each row is mapped to a ShotEntity, and the list is empty when nothing
						// is waiting to upload.
						while (stmt.step()) {
							String id = stmt.getString(idIdx);
							String standpointId = stmt.getString(standpointIdIdx);
							int version = (int) stmt.getLong(versionIdx);
							// targetId, ring, width and height are narrowed to int, keeping the
							// low 32 bits of each stored long.
							int targetId = (int) stmt.getLong(targetIdIdx);
							int ring = (int) stmt.getLong(ringIdx);
							String filePath = stmt.getString(filePathIdx);
							// The file size in bytes stays a full long, with no narrowing.
							long bytes = stmt.getLong(bytesIdx);
							int width = (int) stmt.getLong(widthIdx);
							int height = (int) stmt.getLong(heightIdx);
							// The fourteen doubles from fx through rollDeg are read with no isNull
							// check, so every shot row must hold them.
							double fx = stmt.getDouble(fxIdx);
							double fy = stmt.getDouble(fyIdx);
							double cx = stmt.getDouble(cxIdx);
							double cy = stmt.getDouble(cyIdx);
							double qx = stmt.getDouble(qxIdx);
							double qy = stmt.getDouble(qyIdx);
							double qz = stmt.getDouble(qzIdx);
							double qw = stmt.getDouble(qwIdx);
							double px = stmt.getDouble(pxIdx);
							double py = stmt.getDouble(pyIdx);
							double pz = stmt.getDouble(pzIdx);
							double yawDeg = stmt.getDouble(yawDegIdx);
							double pitchDeg = stmt.getDouble(pitchDegIdx);
							double rollDeg = stmt.getDouble(rollDegIdx);
							// The depth path and its width and height are optional together in
							// this mapping; each stays null when its column is NULL.
							String depthPath;
							if (stmt.isNull(depthPathIdx)) {
								depthPath = null;
							} else {
								depthPath = stmt.getString(depthPathIdx);
							}
							Integer depthWidth;
							if (stmt.isNull(depthWidthIdx)) {
								depthWidth = null;
							} else {
								depthWidth = (int) stmt.getLong(depthWidthIdx);
							}
							Integer depthHeight;
							if (stmt.isNull(depthHeightIdx)) {
								depthHeight = null;
							} else {
								depthHeight = (int) stmt.getLong(depthHeightIdx);
							}
							// Sharpness, mean luma and the two clipping values are optional boxed
							// Doubles, null when not stored.
							Double sharpness;
							if (stmt.isNull(sharpnessIdx)) {
								sharpness = null;
							} else {
								sharpness = stmt.getDouble(sharpnessIdx);
							}
							Double meanLuma;
							if (stmt.isNull(meanLumaIdx)) {
								meanLuma = null;
							} else {
								meanLuma = stmt.getDouble(meanLumaIdx);
							}
							Double clippedHigh;
							if (stmt.isNull(clippedHighIdx)) {
								clippedHigh = null;
							} else {
								clippedHigh = stmt.getDouble(clippedHighIdx);
							}
							Double clippedLow;
							if (stmt.isNull(clippedLowIdx)) {
								clippedLow = null;
							} else {
								clippedLow = stmt.getDouble(clippedLowIdx);
							}
							// exposureTimeNs is a boxed Long and iso a boxed Integer, so a shot
							// without exposure data keeps both as null.
							Long exposureTimeNs;
							if (stmt.isNull(exposureTimeNsIdx)) {
								exposureTimeNs = null;
							} else {
								exposureTimeNs = stmt.getLong(exposureTimeNsIdx);
							}
							Integer iso;
							if (stmt.isNull(isoIdx)) {
								iso = null;
							} else {
								iso = (int) stmt.getLong(isoIdx);
							}
							Double headingDeg;
							if (stmt.isNull(headingDegIdx)) {
								headingDeg = null;
							} else {
								headingDeg = stmt.getDouble(headingDegIdx);
							}
							long capturedAt = stmt.getLong(capturedAtIdx);
							// The upload state text becomes an UploadState through
							// Converters.toUploadState; the query has already narrowed it to three
							// values.
							UploadState uploadState = Converters.toUploadState(stmt.getString(uploadStateIdx));
							String uploadUrl;
							if (stmt.isNull(uploadUrlIdx)) {
								uploadUrl = null;
							} else {
								uploadUrl = stmt.getString(uploadUrlIdx);
							}
							// uploadedBytes is a required long; uploadUrl and uploadError around
							// it are optional strings.
							long uploadedBytes = stmt.getLong(uploadedBytesIdx);
							String uploadError;
							if (stmt.isNull(uploadErrorIdx)) {
								uploadError = null;
							} else {
								uploadError = stmt.getString(uploadErrorIdx);
							}
							// Thirty-eight positional arguments in the same order as the column
							// lookups; many neighbouring doubles share a type, so a swapped pair
							// here would still compile.
							result.add(new ShotEntity(id, standpointId, version, targetId, ring, filePath, bytes, width, height, fx, fy, cx, cy, qx, qy, qz, qw, px, py, pz, yawDeg, pitchDeg, rollDeg, depthPath, depthWidth, depthHeight, sharpness, meanLuma, clippedHigh, clippedLow, exposureTimeNs, iso, headingDeg, capturedAt, uploadState, uploadUrl, uploadedBytes, uploadError));
						}
						return result;
					} finally {
						stmt.close();
					}
				}
				// Lists the session's segments ordered by index, inline, with the same SQL and
				// ChartRecord mapping as opcode 17.
				case 4: {
					SqlDatabase db = (SqlDatabase) input;
					db.getClass();
					SqlStatement stmt =
							db.prepare("SELECT * FROM segments WHERE sessionId = ? ORDER BY `index`");
					try {
						String string = this.stringValue;
						stmt.bindString(string, 1);
						int idIdx = CursorUtil.columnIndexOf(stmt, "id");
						int sessionIdIdx = CursorUtil.columnIndexOf(stmt, "sessionId");
						int indexIdx = CursorUtil.columnIndexOf(stmt, "index");
						int startedAtIdx = CursorUtil.columnIndexOf(stmt, "startedAt");
						int northOffsetDegIdx = CursorUtil.columnIndexOf(stmt, "northOffsetDeg");
						int northSpreadDegIdx = CursorUtil.columnIndexOf(stmt, "northSpreadDeg");
						int northSamplesIdx = CursorUtil.columnIndexOf(stmt, "northSamples");
						int declinationAppliedIdx = CursorUtil.columnIndexOf(stmt, "declinationApplied");
						int alignmentIdx = CursorUtil.columnIndexOf(stmt, "alignment");
						int anchorStandpointIdIdx = CursorUtil.columnIndexOf(stmt, "anchorStandpointId");
						int anchorArXIdx = CursorUtil.columnIndexOf(stmt, "anchorArX");
						int anchorArYIdx = CursorUtil.columnIndexOf(stmt, "anchorArY");
						int anchorArZIdx = CursorUtil.columnIndexOf(stmt, "anchorArZ");
						int anchorRefSegmentIdIdx = CursorUtil.columnIndexOf(stmt, "anchorRefSegmentId");
						int anchorRefXIdx = CursorUtil.columnIndexOf(stmt, "anchorRefX");
						int anchorRefYIdx = CursorUtil.columnIndexOf(stmt, "anchorRefY");
						int anchorRefZIdx = CursorUtil.columnIndexOf(stmt, "anchorRefZ");
						ArrayList result = new ArrayList();
						while (stmt.step()) {
							String id = stmt.getString(idIdx);
							String sessionId = stmt.getString(sessionIdIdx);
							int index = (int) stmt.getLong(indexIdx);
							long startedAt = stmt.getLong(startedAtIdx);
							Double northOffsetDeg;
							if (stmt.isNull(northOffsetDegIdx)) {
								northOffsetDeg = null;
							} else {
								northOffsetDeg = stmt.getDouble(northOffsetDegIdx);
							}
							Double northSpreadDeg;
							if (stmt.isNull(northSpreadDegIdx)) {
								northSpreadDeg = null;
							} else {
								northSpreadDeg = stmt.getDouble(northSpreadDegIdx);
							}
							int northSamples = (int) stmt.getLong(northSamplesIdx);
							boolean declinationApplied = (int) stmt.getLong(declinationAppliedIdx) != 0;
							AlignmentMode alignment = Converters.toAlignmentMode(stmt.getString(alignmentIdx));
							String anchorStandpointId;
							if (stmt.isNull(anchorStandpointIdIdx)) {
								anchorStandpointId = null;
							} else {
								anchorStandpointId = stmt.getString(anchorStandpointIdIdx);
							}
							Double anchorArX;
							if (stmt.isNull(anchorArXIdx)) {
								anchorArX = null;
							} else {
								anchorArX = stmt.getDouble(anchorArXIdx);
							}
							Double anchorArY;
							if (stmt.isNull(anchorArYIdx)) {
								anchorArY = null;
							} else {
								anchorArY = stmt.getDouble(anchorArYIdx);
							}
							Double anchorArZ;
							if (stmt.isNull(anchorArZIdx)) {
								anchorArZ = null;
							} else {
								anchorArZ = stmt.getDouble(anchorArZIdx);
							}
							String anchorRefSegmentId;
							if (stmt.isNull(anchorRefSegmentIdIdx)) {
								anchorRefSegmentId = null;
							} else {
								anchorRefSegmentId = stmt.getString(anchorRefSegmentIdIdx);
							}
							Double anchorRefX;
							if (stmt.isNull(anchorRefXIdx)) {
								anchorRefX = null;
							} else {
								anchorRefX = stmt.getDouble(anchorRefXIdx);
							}
							Double anchorRefY;
							if (stmt.isNull(anchorRefYIdx)) {
								anchorRefY = null;
							} else {
								anchorRefY = stmt.getDouble(anchorRefYIdx);
							}
							Double anchorRefZ;
							if (stmt.isNull(anchorRefZIdx)) {
								anchorRefZ = null;
							} else {
								anchorRefZ = stmt.getDouble(anchorRefZIdx);
							}
							result.add(new ChartRecord(id, sessionId, index, startedAt, northOffsetDeg, northSpreadDeg, northSamples, declinationApplied, alignment, anchorStandpointId, anchorArX, anchorArY, anchorArZ, anchorRefSegmentId, anchorRefX, anchorRefY, anchorRefZ));
						}
						return result;
					} finally {
						stmt.close();
					}
				}
				// Lists the session's standpoints ordered by sequence, inline, with the same SQL
				// and StandpointEntity mapping as opcode 12.
				case 5: {
					SqlDatabase db = (SqlDatabase) input;
					db.getClass();
					SqlStatement stmt =
							db.prepare("SELECT * FROM standpoints WHERE sessionId = ? ORDER BY sequence");
					try {
						String string = this.stringValue;
						stmt.bindString(string, 1);
						int idIdx = CursorUtil.columnIndexOf(stmt, "id");
						int sessionIdIdx = CursorUtil.columnIndexOf(stmt, "sessionId");
						int segmentIdIdx = CursorUtil.columnIndexOf(stmt, "segmentId");
						int sequenceIdx = CursorUtil.columnIndexOf(stmt, "sequence");
						int nameIdx = CursorUtil.columnIndexOf(stmt, "name");
						int zoneIdx = CursorUtil.columnIndexOf(stmt, "zone");
						int floorLevelIdx = CursorUtil.columnIndexOf(stmt, "floorLevel");
						int arXIdx = CursorUtil.columnIndexOf(stmt, "arX");
						int arYIdx = CursorUtil.columnIndexOf(stmt, "arY");
						int arZIdx = CursorUtil.columnIndexOf(stmt, "arZ");
						int positionSpreadMIdx = CursorUtil.columnIndexOf(stmt, "positionSpreadM");
						int cameraHeightMIdx = CursorUtil.columnIndexOf(stmt, "cameraHeightM");
						int floorArYIdx = CursorUtil.columnIndexOf(stmt, "floorArY");
						int floorAreaM2Idx = CursorUtil.columnIndexOf(stmt, "floorAreaM2");
						int heightSourceIdx = CursorUtil.columnIndexOf(stmt, "heightSource");
						int wallsJsonIdx = CursorUtil.columnIndexOf(stmt, "wallsJson");
						int versionIdx = CursorUtil.columnIndexOf(stmt, "version");
						int pendingVersionIdx = CursorUtil.columnIndexOf(stmt, "pendingVersion");
						int statusIdx = CursorUtil.columnIndexOf(stmt, "status");
						int previewPathIdx = CursorUtil.columnIndexOf(stmt, "previewPath");
						int serverStageIdx = CursorUtil.columnIndexOf(stmt, "serverStage");
						int serverVersionIdx = CursorUtil.columnIndexOf(stmt, "serverVersion");
						int serverFailureIdx = CursorUtil.columnIndexOf(stmt, "serverFailure");
						int serverRetryableIdx = CursorUtil.columnIndexOf(stmt, "serverRetryable");
						int remoteIdx = CursorUtil.columnIndexOf(stmt, "remote");
						int remoteVersionIdx = CursorUtil.columnIndexOf(stmt, "remoteVersion");
						int createdAtIdx = CursorUtil.columnIndexOf(stmt, "createdAt");
						int updatedAtIdx = CursorUtil.columnIndexOf(stmt, "updatedAt");
						ArrayList result = new ArrayList();
						while (stmt.step()) {
							String id = stmt.getString(idIdx);
							String sessionId = stmt.getString(sessionIdIdx);
							String segmentId = stmt.getString(segmentIdIdx);
							int sequence = (int) stmt.getLong(sequenceIdx);
							String name = stmt.getString(nameIdx);
							String zone;
							if (stmt.isNull(zoneIdx)) {
								zone = null;
							} else {
								zone = stmt.getString(zoneIdx);
							}
							int floorLevel = (int) stmt.getLong(floorLevelIdx);
							double arX = stmt.getDouble(arXIdx);
							double arY = stmt.getDouble(arYIdx);
							double arZ = stmt.getDouble(arZIdx);
							double positionSpreadM = stmt.getDouble(positionSpreadMIdx);
							Double cameraHeightM;
							if (stmt.isNull(cameraHeightMIdx)) {
								cameraHeightM = null;
							} else {
								cameraHeightM = stmt.getDouble(cameraHeightMIdx);
							}
							Double floorArY;
							if (stmt.isNull(floorArYIdx)) {
								floorArY = null;
							} else {
								floorArY = stmt.getDouble(floorArYIdx);
							}
							Double floorAreaM2;
							if (stmt.isNull(floorAreaM2Idx)) {
								floorAreaM2 = null;
							} else {
								floorAreaM2 = stmt.getDouble(floorAreaM2Idx);
							}
							String heightSource;
							if (stmt.isNull(heightSourceIdx)) {
								heightSource = null;
							} else {
								heightSource = stmt.getString(heightSourceIdx);
							}
							String wallsJson;
							if (stmt.isNull(wallsJsonIdx)) {
								wallsJson = null;
							} else {
								wallsJson = stmt.getString(wallsJsonIdx);
							}
							int version = (int) stmt.getLong(versionIdx);
							Integer pendingVersion;
							if (stmt.isNull(pendingVersionIdx)) {
								pendingVersion = null;
							} else {
								pendingVersion = (int) stmt.getLong(pendingVersionIdx);
							}
							LoadStatus status = Converters.toLoadStatus(stmt.getString(statusIdx));
							String previewPath;
							if (stmt.isNull(previewPathIdx)) {
								previewPath = null;
							} else {
								previewPath = stmt.getString(previewPathIdx);
							}
							String serverStage;
							if (stmt.isNull(serverStageIdx)) {
								serverStage = null;
							} else {
								serverStage = stmt.getString(serverStageIdx);
							}
							Integer serverVersion;
							if (stmt.isNull(serverVersionIdx)) {
								serverVersion = null;
							} else {
								serverVersion = (int) stmt.getLong(serverVersionIdx);
							}
							String serverFailure;
							if (stmt.isNull(serverFailureIdx)) {
								serverFailure = null;
							} else {
								serverFailure = stmt.getString(serverFailureIdx);
							}
							boolean serverRetryable = (int) stmt.getLong(serverRetryableIdx) != 0;
							boolean remote = (int) stmt.getLong(remoteIdx) != 0;
							Integer remoteVersion;
							if (stmt.isNull(remoteVersionIdx)) {
								remoteVersion = null;
							} else {
								remoteVersion = (int) stmt.getLong(remoteVersionIdx);
							}
							long createdAt = stmt.getLong(createdAtIdx);
							long updatedAt = stmt.getLong(updatedAtIdx);
							result.add(new StandpointEntity(id, sessionId, segmentId, sequence, name, zone, floorLevel, arX, arY, arZ, positionSpreadM, cameraHeightM, floorArY, floorAreaM2, heightSource, wallsJson, version, pendingVersion, status, previewPath, serverStage, serverVersion, serverFailure, serverRetryable, remote, remoteVersion, createdAt, updatedAt));
						}
						return result;
					} finally {
						stmt.close();
					}
				}
				// Opcodes 6 through 20 hand the input straight to the private method for each
				// operation, which casts it to SqlDatabase itself.
				case 6:
					return deleteOrphanSegments(input);
				case 7:
					return queryTagsBySession(input);
				case 8:
					return deleteRoutePoints(input);
				case 9:
					return queryMaxStandpointSequence(input);
				case 10:
					return queryRoutePointsBySession(input);
				case 11:
					return querySegmentById(input);
				case 12:
					return queryStandpointsBySession(input);
				case 13:
					return queryStandpointById(input);
				case 14:
					return queryCaptureSessionById(input);
				case 15:
					return queryCaptureSessionByRemoteSpace(input);
				case 16:
					return queryUploadCountsByStandpoint(input);
				case 17:
					return querySegmentsBySession(input);
				case 18:
					return deleteCaptureSessionById(input);
				case 19:
					return deleteShotById(input);
				case 20:
					return deleteStandpointById(input);
				// Puts only stringValue under stringItem; unlike opcode 0, no placeholder value is
				// written first.
				case 21: {
					SettingsWriter writer = (SettingsWriter) input;
					SettingItem item = SettingConstants.stringItem;
					item.getClass();
					writer.put(item, this.stringValue);
					return Unit.INSTANCE;
				}
				// Opcodes 22 to 24 query the dependency table with stringValue as the prerequisite
				// or work spec id.
				case 22:
					return queryDependentWorkSpecIds(input);
				case 23:
					return hasDependents(input);
				case 24:
					return arePrerequisitesComplete(input);
				// Opcodes 25 and 26 take a SettingsWriter, and opcode 27 takes a SqlDatabase.
				case 25:
					return setImageSemantics(input);
				case 26:
					return setPaneTitleAndTraversalIndex(input);
				case 27:
					return queryLongPreference(input);
				// Identical to opcode 1: one writeString of stringValue into the writer.
				case 28:
					SettingsUtil.writeString((SettingsWriter) input, stringValue);
					return Unit.INSTANCE;
				// Reached for any opcode outside 0 to 28; the input must be a String.
				default: {
					String param = (String) input;
					// A null param fails here with NullPointerException, before TextHelpers.isBlank
					// is called.
					param.getClass();
					String string;
					// When TextHelpers.isBlank accepts param, the longer of param and stringValue
					// is returned, and param wins a tie: a 3-character param against a 2-character
					// stringValue returns param. Otherwise stringValue followed by param is
					// returned, so "ab" and "cd" give "abcd". A null stringValue throws
					// NullPointerException on either path.
					if (TextHelpers.isBlank(param)) {
						if (param.length() >= stringValue.length()) {
							string = param;
						} else {
							string = stringValue;
						}
					} else {
						string = stringValue.concat(param);
					}
					return string;
				}
			}
		} catch (Throwable thrown) {
			// sneakyThrow always throws, so the throw keyword here never runs; it only tells the
			// compiler that this path ends.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so nothing is checked and the original throwable is
		// thrown with its own type and stack trace.
		throw (T) thrown;
	}

	/**
	 * The single parameter for every opcode: an id, session id, remote space id, preference key,
	 * dependency id or text, depending on the operation.
	 */
	public final String stringValue;
	/**
	 * Chooses the case in execute; a byte, so values from 29 up and all negative values select the
	 * default String case.
	 */
	public final byte opcode;
	/**
	 * Stores the opcode and string; this is the same as the three-argument constructor, which
	 * keeps no further state.
	 */
	public CaptureDbWork(String stringValue, byte opcode) {
		this.opcode = opcode;
		this.stringValue = stringValue;
	}
}
