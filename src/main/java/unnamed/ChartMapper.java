/*
 * Builds one CaptureManifest from stored capture data. buildChart keeps only completed standpoints
 * and gets a Transform for each record id from buildNodePositions. It then uses those transforms
 * to give labels, standpoint features and annotations world coordinates next to their raw local
 * ones. buildNodePositions visits records in comparator order, and a record can take its transform
 * from another record already in the map, so that order decides which references succeed. The
 * transform map is the only state the stages share, and each call builds it again. toVector3
 * copies a CameraPose into the Vector3 type used by the payload.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps upload settings and captured entities to a CaptureManifest payload.
 * The heart is per-record world transform resolution.
 */
public final class ChartMapper {

    public static final ChartMapper INSTANCE = new ChartMapper();

    /**
     * Builds the whole payload in one pass. Every input list must be non-null, because each is
     * iterated directly. Transforms are computed only from standpoints whose status is COMPLETE.
     * Records that get no transform still appear, but their labels, features and annotations carry
     * a null world position.
     */
    public static CaptureManifest buildChart(UploadSettings settings, List<ChartRecord> records,
            List<StandpointEntity> standpoints, Map<String, List<ShotEntity>> shotsBySp,
            List<RawLink> links, List<Annotation> annotations, ClientInfo client) {
        
        List<StandpointEntity> liveStandpoints = new ArrayList<>();
        for (StandpointEntity standpoint : standpoints) {
            if (standpoint.status == LoadStatus.COMPLETE) {
                liveStandpoints.add(standpoint);
            }
        }
        
        // The transform map is built from all completed standpoints, including remote ones
        // filtered out just below. Segment anchors can therefore still rest on a standpoint that
        // is not re-sent.
        Map<String, Transform> world = buildNodePositions(records, liveStandpoints);
        List<StandpointEntity> activeStandpoints = new ArrayList<>();
        for (StandpointEntity standpoint : liveStandpoints) {
            // A remote standpoint is dropped once its local version is no newer than the remote
            // one, with a null remoteVersion counted as 0. For example, version 3 with
            // remoteVersion 3 is skipped, while version 4 is kept.
            if (standpoint.remote && standpoint.version <= (standpoint.remoteVersion != null ? standpoint.remoteVersion.intValue() : 0)) {
                continue;
            }
            activeStandpoints.add(standpoint);
        }
        
        GpsAnchorDto gpsAnchor = null;
        // Latitude, longitude and accuracy are all required for an anchor. Altitude and sample
        // count pass through as they are and may be null.
        if (settings.gpsLat != null && settings.gpsLon != null && settings.gpsAccuracyM != null) {
            gpsAnchor = new GpsAnchorDto(settings.gpsLat.doubleValue(), settings.gpsLon.doubleValue(), settings.gpsAltitudeM, settings.gpsAccuracyM.doubleValue(), settings.gpsSamples);
        }
        
        List<ChartItem> chartItems = new ArrayList<>();
        for (ChartRecord record : records) {
            String id = record.id;
            NorthDto mg = null;
            // SPACE records get a fixed zero north tagged "space". Other records get a north only
            // if an offset was recorded; a missing spread becomes 180.0, and the tag reflects
            // whether declination was applied.
            if (record.alignment == AlignmentMode.SPACE) {
                mg = new NorthDto(0.0, 0.0, 0, "space");
            } else if (record.northOffsetDeg != null) {
                mg = new NorthDto(
                    record.northOffsetDeg.doubleValue(),
                    record.northSpreadDeg != null ? record.northSpreadDeg.doubleValue() : 180.0,
                    record.northSamples,
                    record.declinationApplied ? "true" : "magnetic"
                );
            }
            
            Vector3 pos = null;
            // An anchor point is emitted only when all three coordinates are present, so a partly
            // filled anchor becomes null rather than having zeros filled in.
            if (record.anchorArX != null && record.anchorArY != null && record.anchorArZ != null) {
                pos = new Vector3(record.anchorArX.doubleValue(), record.anchorArY.doubleValue(), record.anchorArZ.doubleValue());
            }
            Vector3 offPos = null;
            if (record.anchorRefX != null && record.anchorRefY != null && record.anchorRefZ != null) {
                offPos = new Vector3(record.anchorRefX.doubleValue(), record.anchorRefY.doubleValue(), record.anchorRefZ.doubleValue());
            }
            
            // Labels come from every completed standpoint in this segment, remote ones included,
            // unlike the feature list built later from activeStandpoints.
            List<StandpointEntity> segmentStandpoints = new ArrayList<>();
            for (StandpointEntity standpoint : liveStandpoints) {
                if (Intrinsics.areEqual(standpoint.segmentId, id)) {
                    segmentStandpoints.add(standpoint);
                }
            }
            
            List<PlacedLabel> ownLabels = new ArrayList<>();
            for (StandpointEntity standpoint : ListOps.sortedWith(segmentStandpoints, new RecordComparator((byte) 10))) {
                List<PlacedLabel> labels = new ArrayList<>();
                // A null or blank walls string adds nothing. A decode or mapping failure discards
                // only this standpoint's walls, and the loop moves on to the next standpoint.
                if (standpoint.wallsJson != null && !TextHelpers.isBlank(standpoint.wallsJson)) {
                    try {
                        Iterable<RawPoint> rawPoints = PointListCodec.INSTANCE.decode(standpoint.wallsJson);
                        List<PlacedLabel> result = new ArrayList<>();
                        for (RawPoint rawPoint : rawPoints) {
                            // Both wall ends share the point's single y. The position offset is
                            // stored with y fixed at 0.0.
                            result.add(new PlacedLabel(
                                rawPoint.label,
                                new CameraPose(rawPoint.x1, rawPoint.y, rawPoint.z1),
                                new CameraPose(rawPoint.x2, rawPoint.y, rawPoint.z2),
                                rawPoint.y,
                                rawPoint.rotationDeg,
                                new CameraPose(rawPoint.x3, 0.0, rawPoint.z3),
                                rawPoint.size
                            ));
                        }
                        labels = result;
                    } catch (Throwable e) {
                        // Walls that fail to load contribute no labels.
                        labels = new ArrayList<>();
                    }
                }
                ownLabels.addAll(labels);
            }
            
            int labelCapacity = MathUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(ownLabels, 10));
            if (labelCapacity < 16) {
                labelCapacity = 16;
            }
            LinkedHashMap<String, PlacedLabel> labelMap = new LinkedHashMap<>(labelCapacity);
            // Labels are deduplicated by their label text. A later standpoint in the sorted order
            // replaces the value for a repeated text. Insertion order does not matter here,
            // because the values are sorted again right after.
            for (PlacedLabel label : ownLabels) {
                labelMap.put(label.label, label);
            }
            List<PlacedLabel> sortedLabels = ListOps.take(120, ListOps.sortedWith(labelMap.values(), new RecordComparator((byte) 11)));
            List<Label> labelDtos = new ArrayList<>();
            for (PlacedLabel label : sortedLabels) {
                // The same segment transform is looked up for every label. When the segment has no
                // transform, dest stays null and only the local segment is sent.
                Transform transform = world.get(id);
                Segment dest = null;
                if (transform != null) {
                    CameraPose mappedA = transform.apply(label.start);
                    CameraPose mappedB = transform.apply(label.end);
                    // entityFloor is the vertical shift the transform applied at the start point.
                    // For example, a start y of 0.2 that maps to 1.7 gives 1.5, which is then
                    // added to the label's y.
                    double entityFloor = mappedA.y - label.start.y;
                    dest = new Segment(
                        toVector3(mappedA),
                        toVector3(mappedB),
                        label.y + entityFloor,
                        label.rotationDeg + entityFloor,
                        toVector3(transform.apply(label.start.plus(label.position)).minus(mappedA))
                    );
                }
                labelDtos.add(new Label(
                    label.label,
                    label.size,
                    new Segment(
                        toVector3(label.start),
                        toVector3(label.end),
                        label.y,
                        label.rotationDeg,
                        toVector3(label.position)
                    ),
                    dest
                ));
            }
            
            // An empty label list is sent as null rather than as an empty list.
            List<Label> finalLabels = labelDtos.isEmpty() ? null : labelDtos;
            chartItems.add(new ChartItem(
                id,
                record.index,
                record.alignment.name(),
                mg,
                record.anchorStandpointId,
                pos,
                record.anchorRefSegmentId,
                offPos,
                finalLabels
            ));
        }
        
        List<Feature> features = new ArrayList<>();
        for (StandpointEntity standpoint : activeStandpoints) {
            Vector3 raw = new Vector3(standpoint.arX, standpoint.arY, standpoint.arZ);
            Transform transform = world.get(standpoint.segmentId);
            Vector3 world3d = null;
            if (transform != null) {
                CameraPose mapped = transform.apply(new CameraPose(standpoint.arX, standpoint.arY, standpoint.arZ));
                // When a camera height is recorded, it replaces the mapped y, so the world height
                // is the camera height instead of the transformed AR height.
                double h = standpoint.cameraHeightM != null ? standpoint.cameraHeightM.doubleValue() : mapped.y;
                world3d = new Vector3(mapped.x, h, mapped.z);
            }
            
            MarkerData marker = null;
            // Marker data exists only when a camera height is known. A missing height source is
            // reported as "UNKNOWN".
            if (standpoint.cameraHeightM != null) {
                marker = new MarkerData(
                    standpoint.cameraHeightM.doubleValue(),
                    standpoint.heightSource != null ? standpoint.heightSource : "UNKNOWN",
                    standpoint.floorAreaM2
                );
            }
            
            // A standpoint with no shot entry is treated as having no shots, so its routes list is
            // empty rather than null.
            List<ShotEntity> physicalAll = shotsBySp.get(standpoint.id);
            if (physicalAll == null) {
                physicalAll = new ArrayList<>();
            }
            
            List<ShotEntity> physical = new ArrayList<>();
            for (ShotEntity shot : physicalAll) {
                // Only shots from the standpoint's current version with a ring other than -1
                // become routes. Ring -1 is kept separately for the boundary below.
                if (!(shot.version != standpoint.version || shot.ring == -1)) {
                    physical.add(shot);
                }
            }
            
            List<Route> routes = new ArrayList<>();
            for (ShotEntity shot : physical) {
                routes.add(new Route(
                    shot.id,
                    shot.targetId,
                    shot.ring,
                    shot.width,
                    shot.height,
                    shot.bytes,
                    new CameraIntrinsics(shot.fx, shot.fy, shot.cx, shot.cy),
                    new Extrinsics(shot.qx, shot.qy, shot.qz, shot.qw, shot.px, shot.py, shot.pz),
                    shot.yawDeg,
                    shot.pitchDeg,
                    shot.rollDeg,
                    shot.capturedAt,
                    shot.depthPath != null && shot.depthWidth != null && shot.depthHeight != null
                            ? new Range(shot.depthWidth.intValue(), shot.depthHeight.intValue())
                            : null,
                    shot.exposureTimeNs,
                    shot.iso
                ));
            }
            
            Boundary boundary = null;
            List<ShotEntity> boundaryCandidates = new ArrayList<>();
            for (ShotEntity shot : physicalAll) {
                // A boundary candidate must match the current version and have ring -1. Only the
                // first candidate in list order is used, and any others are ignored.
                if (shot.version == standpoint.version && shot.ring == -1) {
                    boundaryCandidates.add(shot);
                }
            }
            
            ShotEntity boundarySource = boundaryCandidates.isEmpty() ? null : boundaryCandidates.get(0);
            if (boundarySource != null) {
                boundary = new Boundary(
                    boundarySource.id,
                    boundarySource.width,
                    boundarySource.height,
                    boundarySource.bytes,
                    boundarySource.headingDeg
                );
            }
            
            features.add(new Feature(
                standpoint.id,
                standpoint.segmentId,
                standpoint.sequence,
                standpoint.name,
                standpoint.floorLevel,
                standpoint.version,
                raw,
                world3d,
                standpoint.positionSpreadM,
                marker,
                routes,
                boundary
            ));
        }
        
        List<Link> linkDtos = new ArrayList<>();
        // Links are copied as they are, with no transform applied, so their coordinates stay in
        // each segment's local frame.
        for (RawLink link : links) {
            linkDtos.add(new Link(link.segmentId, link.t, new Vector3(link.arX, link.arY, link.arZ)));
        }
        
        List<AnnotationItem> annotationDtos = new ArrayList<>();
        for (Annotation annotation : annotations) {
            CameraPose local = null;
            // Local coordinates need all three axes. The world position also needs a transform for
            // the annotation's segment; otherwise it is null while the local one is still sent.
            if (annotation.arX != null && annotation.arY != null && annotation.arZ != null) {
                local = new CameraPose(annotation.arX.doubleValue(), annotation.arY.doubleValue(), annotation.arZ.doubleValue());
            }
            Transform transform = annotation.segmentId != null ? world.get(annotation.segmentId) : null;
            annotationDtos.add(new AnnotationItem(
                annotation.id,
                annotation.type.name(),
                annotation.title,
                annotation.text,
                annotation.url,
                annotation.standpointId,
                annotation.segmentId,
                local != null ? toVector3(local) : null,
                local != null && transform != null ? toVector3(transform.apply(local)) : null,
                annotation.mediaPath != null
            ));
        }
        
        return new CaptureManifest(
            settings.id,
            settings.name,
            settings.revision,
            client,
            settings.remoteExperienceId,
            settings.remoteSpaceId,
            settings.standpointRadiusM,
            gpsAnchor,
            chartItems,
            features,
            linkDtos,
            annotationDtos
        );
    }

    /**
     * Returns a map from record id to Transform for each record that can be placed. Records that
     * cannot be placed are simply absent, and callers check for null on lookup.
     */
    public static LinkedHashMap<String, Transform> buildNodePositions(List<ChartRecord> records, List<StandpointEntity> standpoints) {
        LinkedHashMap<String, Transform> world = new LinkedHashMap<>();
        int capacity = MathUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(standpoints, 10));
        // When standpoint ids repeat, the later standpoint replaces the earlier one in this
        // lookup.
        LinkedHashMap<String, StandpointEntity> standpointMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (StandpointEntity standpoint : standpoints) {
            standpointMap.put(standpoint.id, standpoint);
        }
        
        // The sort order matters. A referencing record (case 1) can only be placed if its
        // reference segment's transform was stored earlier in this loop, so a reference that sorts
        // later leaves the record unplaced.
        for (ChartRecord node : ListOps.sortedWith(records, new RecordComparator((byte) 9))) {
            // SPACE records are placed at the origin with zero rotation even when they have no
            // north offset. Every other alignment requires one.
            if (node.alignment == AlignmentMode.SPACE) {
                world.put(node.id, new Transform(0.0, CameraPose.ORIGIN));
                continue;
            }
            
            Double numberObj = node.northOffsetDeg;
            if (numberObj == null) {
                continue;
            }
            
            double v = numberObj.doubleValue();
            // The branches follow the alignment's ordinal. Case 2 stores nothing, and case 3
            // stores the same origin transform as SPACE.
            switch (node.alignment.ordinal()) {
                case 0:
                    List<StandpointEntity> filteredList = new ArrayList<>();
                    for (StandpointEntity candidate : standpoints) {
                        if (Intrinsics.areEqual(candidate.segmentId, node.id)) {
                            filteredList.add(candidate);
                        }
                    }

                    // Anchor on the standpoint with the lowest sequence in this segment.
                    Iterator<StandpointEntity> it = filteredList.iterator();
                    StandpointEntity standpoint = null;
                    if (it.hasNext()) {
                        standpoint = it.next();

                        while (it.hasNext()) {
                            StandpointEntity next = it.next();
                            // The comparison is strict, so on a sequence tie the earlier
                            // standpoint in list order remains the anchor.
                            standpoint = next.sequence < standpoint.sequence ? next : standpoint;
                        }
                    }

                    if (standpoint != null) {
                        // The recorded floor y is used when present. Otherwise it is the camera y
                        // minus the camera height, which defaults to 1.5; for example, arY 1.6
                        // with no floor and no height gives 0.1.
                        double floorY = standpoint.floorArY != null 
                                ? standpoint.floorArY.doubleValue() 
                                : standpoint.arY - (standpoint.cameraHeightM != null ? standpoint.cameraHeightM.doubleValue() : 1.5);
                        
                        CameraPose origin = new CameraPose(standpoint.arX, floorY, standpoint.arZ);
                        world.put(node.id, new Transform(v, origin));
                    }
                    break;

                case 1:
                    StandpointEntity linked = node.anchorStandpointId != null ? standpointMap.get(node.anchorStandpointId) : null;
                    // The reference segment is taken from the explicit reference id, or else from
                    // the linked standpoint's segment. Without either, the record is left
                    // unplaced.
                    String refId = node.anchorRefSegmentId != null ? (String)node.anchorRefSegmentId : (linked != null ? linked.segmentId : null);
                    if (refId == null) {
                        break;
                    }
                    
                    // The reference point is taken from explicit reference coordinates, but only
                    // when all three are present. Otherwise it is the linked standpoint's AR
                    // position.
                    CameraPose hs = node.anchorRefX != null && node.anchorRefY != null && node.anchorRefZ != null
                            ? new CameraPose(node.anchorRefX.doubleValue(), node.anchorRefY.doubleValue(), node.anchorRefZ.doubleValue())
                            : (linked != null ? new CameraPose(linked.arX, linked.arY, linked.arZ) : null);
                    
                    if (hs == null) {
                        break;
                    }
                    
                    // A record that names itself as the reference is skipped, as is one whose
                    // reference has no transform yet or whose anchor point is incomplete.
                    if (!refId.equals(node.id)) {
                        Transform refWorld = world.get(refId);
                        if (refWorld != null) {
                            if (node.anchorArX != null) {
                                double xx = node.anchorArX.doubleValue();
                                if (node.anchorArY != null) {
                                    double yy = node.anchorArY.doubleValue();
                                    if (node.anchorArZ != null) {
                                        double zz = node.anchorArZ.doubleValue();
                                        // Place this record so its rotated local offset lands on the reference point.
                                        CameraPose pred = refWorld.apply(hs);
                                        double rad = Math.toRadians(v);
                                        double ddx = xx - 0.0;
                                        double ddz = zz - 0.0;
                                        double dxr = ddx * Math.cos(rad) - ddz * Math.sin(rad);
                                        // The local anchor x and z are rotated by the record's
                                        // north offset. For example, with v = 0, x = 1, z = 2 and
                                        // pred = (10, 0, 5), dxr is 1 and dzr is -2, which gives
                                        // newPos (9, -y, 7).
                                        double dzr = -ddz * Math.cos(rad) - ddx * Math.sin(rad);
                                        CameraPose newPos = new CameraPose(pred.x - dxr, pred.y - (yy - 0.0), pred.z - dzr);
                                        world.put(node.id, new RotatedTransform(v, newPos));
                                    }
                                }
                            }
                        }
                    }
                    break;

                case 3:
                    world.put(node.id, new Transform(0.0, CameraPose.ORIGIN));
                    break;

                case 2:
                    break;

                default:
                    // Errors.noWhenBranchMatched is called for an ordinal outside 0 to 3. If that
                    // call returns, the method returns null instead of the map.
                    Errors.noWhenBranchMatched();
                    return null;
            }
        }
        return world;
    }

    /**
     * Copies the three coordinates one by one; nothing is rotated or translated.
     */
    public static Vector3 toVector3(CameraPose pose) {
        return new Vector3(pose.x, pose.y, pose.z);
    }
}
