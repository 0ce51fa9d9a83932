/*
 * selectTracks first maps each group to a renderer slot. It then lets
 * ConfigurableSelector.selectBest pick video, audio and text, and passes the chosen audio language
 * into the text choice. Renderers of other types get one track each. Selection overrides and
 * disabled renderers or types then clear definitions. Bitrate checkpoints are built for
 * multi-track definitions, and each renderer gets a FixedChoice or an AdaptiveChoice plus a
 * config. The method casts itself to ConfigurableSelector and reads its parameters under
 * selector.lock. Its loops cover two renderers and track 0 of each group.
 */
package app.ads;

import android.os.Looper;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import metering.MeterReference;
import providers.IndexedProvider;

/**
 * Base for track selectors: assigns each track group to the renderer that supports it best,
 * picks the tracks per renderer and builds the renderer configurations and the track statuses.
 */
public abstract class TrackSelectionBase extends SelectorCore {
  @Override
  public final SelectionResult selectTracks(RendererSupport[] renderers, GroupArray groups) {
    // Slots 0 and 1 belong to the renderers and slot 2 to unmapped groups; each slot is sized for
    // every group and filled up to groupCounts.
    int[] groupCounts = new int[3];
    MediaGroup[][] rendererGroups = new MediaGroup[3][];
    int[][][] formatSupport = new int[3][][];
    for (int r = 0; r < 3; r++) {
      int length = groups.length;
      rendererGroups[r] = new MediaGroup[length];
      formatSupport[r] = new int[length][];
    }
    int[] mixedMimeSupport = new int[2];
    for (int r = 0; r < 2; r++) {
      // Per-renderer support for mixing MIME types, stored in MappedInfo next to the track
      // statuses.
      mixedMimeSupport[r] = renderers[r].mixedMimeSupport();
    }
    // slot 2 collects the groups that no renderer takes
    for (int g = 0; g < groups.length; g++) {
      MediaGroup group = groups.get(g);
      int groupType = group.type;
      // The search starts at the unmapped slot with support 0, so a group stays unmapped unless
      // some renderer reports support above 0.
      int bestRenderer = 2;
      int bestSupport = 0;
      boolean bestWasEmpty = true;
      for (int r = 0; r < 2; r++) {
        RendererSupport renderer = renderers[r];
        int support = 0;
        for (int t = 0; t <= 0; t++) {
          // Only the low three bits of a format's support are compared.
          support = Math.max(support, renderer.formatSupport(group.formats[t]) & 7);
        }
        boolean rendererEmpty = groupCounts[r] == 0;
        // Higher support always wins. On a tie, a type-5 group moves to a renderer that holds no
        // groups yet if the current best already holds some. For example, with both renderers at 4
        // and renderer 0 already holding a group, the group goes to renderer 1.
        if (support <= bestSupport) {
          if (support == bestSupport && groupType == 5 && !bestWasEmpty && rendererEmpty) {
            bestRenderer = r;
            bestSupport = support;
            bestWasEmpty = true;
          }
        } else {
          bestWasEmpty = rendererEmpty;
          bestRenderer = r;
          bestSupport = support;
        }
      }
      int[] trackSupport;
      if (bestRenderer == 2) {
        // Unmapped groups get an all-zero support array.
        trackSupport = new int[1];
      } else {
        RendererSupport renderer = renderers[bestRenderer];
        trackSupport = new int[1];
        for (int t = 0; t <= 0; t++) {
          trackSupport[t] = renderer.formatSupport(group.formats[t]);
        }
      }
      int count = groupCounts[bestRenderer];
      // Groups are appended in input order, so each renderer keeps its groups in their original
      // order.
      rendererGroups[bestRenderer][count] = group;
      formatSupport[bestRenderer][count] = trackSupport;
      groupCounts[bestRenderer] = count + 1;
    }
    GroupArray[] rendererGroupArrays = new GroupArray[2];
    String[] rendererNames = new String[2];
    int[] rendererTypes = new int[2];
    for (int r = 0; r < 2; r++) {
      int count = groupCounts[r];
      rendererGroupArrays[r] = new GroupArray((MediaGroup[]) Utils.truncate(count, rendererGroups[r]));
      formatSupport[r] = (int[][]) Utils.truncate(count, formatSupport[r]);
      rendererNames[r] = renderers[r].name();
      rendererTypes[r] = renderers[r].trackType;
    }
    // Unmapped groups are kept apart so they still get a status entry at the end.
    int unmappedCount = groupCounts[2];
    GroupArray unmappedGroups =
        new GroupArray((MediaGroup[]) Utils.truncate(unmappedCount, rendererGroups[2]));
    MappedInfo info =
        new MappedInfo(rendererTypes, rendererGroupArrays, mixedMimeSupport, formatSupport, unmappedGroups);
    ConfigurableSelector selector = (ConfigurableSelector) this;
    SelectorParameters parameters;
    // Parameters are read once under the lock, so the whole selection uses one snapshot. On SDK 32
    // and higher with spatialization on, the spatializer is attached to this thread's looper,
    // which must exist.
    synchronized (selector.lock) {
      parameters = selector.parameters;
      if (parameters.useSpatializer && Utils.sdkInt >= 32) {
        SpatializerBridge spatializer = selector.spatializer;
        if (spatializer != null) {
          Looper looper = Looper.myLooper();
          Checks.notNull(looper);
          spatializer.attach(selector, looper);
        }
      }
    }
    SelectionDefinition[] definitions = new SelectionDefinition[2];
    // Video (type 2) is picked first. selectBest returns a definition paired with its renderer
    // index, or null.
    Pair videoPair =
        ConfigurableSelector.selectBest(
            2, info, formatSupport, new IndexedProvider(parameters, 11, mixedMimeSupport), VideoOrder.INSTANCE);
    if (videoPair != null) {
      definitions[((Integer) videoPair.second).intValue()] = (SelectionDefinition) videoPair.first;
    }
    // Audio selection is told whether any renderer of type 2 received groups.
    boolean hasVideoRenderer = false;
    for (int r = 0; r < 2; r++) {
      if (info.rendererTypes[r] == 2 && info.groupArrays[r].length > 0) {
        hasVideoRenderer = true;
        break;
      }
    }
    Pair audioPair =
        ConfigurableSelector.selectBest(
            1, info, formatSupport, new AudioProvider(selector, parameters, hasVideoRenderer), AudioOrder.INSTANCE);
    if (audioPair != null) {
      definitions[((Integer) audioPair.second).intValue()] = (SelectionDefinition) audioPair.first;
    }
    // The first selected audio track's language guides text selection; without an audio choice the
    // text provider gets null.
    String audioLanguage;
    if (audioPair == null) {
      audioLanguage = null;
    } else {
      SelectionDefinition first = (SelectionDefinition) audioPair.first;
      MediaGroup group = first.group;
      int track = first.tracks[0];
      audioLanguage = group.formats[track].language;
    }
    Pair textPair =
        ConfigurableSelector.selectBest(
            3, info, formatSupport, new KeyedProvider(parameters, 11, audioLanguage), TextOrder.INSTANCE);
    if (textPair != null) {
      definitions[((Integer) textPair.second).intValue()] = (SelectionDefinition) textPair.first;
    }
    // renderers of other types get the single best supported track
    for (int r = 0; r < 2; r++) {
      int type = info.rendererTypes[r];
      if (type != 2 && type != 1 && type != 3) {
        GroupArray rendererGroupArray = info.groupArrays[r];
        int[][] rendererSupport = formatSupport[r];
        int bestTrack = 0;
        MediaGroup bestGroup = null;
        OtherScore bestScore = null;
        for (int g = 0; g < rendererGroupArray.length; g++) {
          MediaGroup group = rendererGroupArray.get(g);
          int[] trackSupport = rendererSupport[g];
          for (int t = 0; t <= 0; t++) {
            if (ConfigurableSelector.isSupported(trackSupport[t], parameters.exceedCapabilities)) {
              MediaFormat format = group.formats[t];
              OtherScore score = new OtherScore(format, trackSupport[t]);
              // A new score replaces the best only when comparing defaultFlag and then
              // supportedFlag gives a positive result, so ties keep the earlier track.
              if (bestScore != null
                  && CompareChain.START
                          .compare(score.defaultFlag, bestScore.defaultFlag)
                          .compare(score.supportedFlag, bestScore.supportedFlag)
                          .result()
                      <= 0) {
                continue;
              }
              bestScore = score;
              bestGroup = group;
              bestTrack = t;
            }
          }
        }
        // If no track passes isSupported, the renderer gets no definition.
        definitions[r] = bestGroup == null ? null : new SelectionDefinition(bestGroup, new int[] {bestTrack});
      }
    }
    HashMap overridesByType = new HashMap<>();
    for (int r = 0; r < 2; r++) {
      GroupArray rendererGroupArray = info.groupArrays[r];
      for (int g = 0; g < rendererGroupArray.length; g++) {
        MediaGroup group = rendererGroupArray.get(g);
        if ((GroupOverride) parameters.overrides.get(group) != null) {
          throw null;
        }
      }
    }
    GroupArray unmapped = info.unmappedGroups;
    for (int g = 0; g < unmapped.length; g++) {
      MediaGroup group = unmapped.get(g);
      if ((GroupOverride) parameters.overrides.get(group) != null) {
        throw null;
      }
    }
    for (int r = 0; r < 2; r++) {
      if ((GroupOverride) overridesByType.get(info.rendererTypes[r]) != null) {
        throw null;
      }
    }
    for (int r = 0; r < 2; r++) {
      GroupArray rendererGroupArray = info.groupArrays[r];
      Map rendererOverrides = (Map) parameters.selectionOverrides.get(r);
      // When the renderer's selectionOverrides map has its exact group array as a key with a null
      // value, that renderer's definition is dropped.
      if (rendererOverrides != null && rendererOverrides.containsKey(rendererGroupArray)) {
        Map overrides = (Map) parameters.selectionOverrides.get(r);
        if ((overrides != null ? (RendererOverride) overrides.get(rendererGroupArray) : null) != null) {
          throw null;
        }
        definitions[r] = null;
      }
    }
    for (int r = 0; r < 2; r++) {
      int type = info.rendererTypes[r];
      // A renderer disabled by index, or whose type is disabled, loses its definition here.
      if (parameters.disabledRenderers.get(r) || parameters.disabledTypes.contains(type)) {
        definitions[r] = null;
      }
    }
    MeterReference meterReference = selector.meterReference;
    // Selection requires a bandwidth meter; Checks.notNull fails otherwise.
    Checks.notNull(selector.bandwidthMeter);
    // adaptive selections collect bitrate checkpoints
    ArrayList checkpoints = new ArrayList<>();
    for (int r = 0; r < 2; r++) {
      SelectionDefinition definition = definitions[r];
      // Only definitions with more than one track get a checkpoint builder, seeded with a (0, 0)
      // entry. The others hold null, so list positions match renderer indexes.
      if (definition != null && definition.tracks.length > 1) {
        FrozenListBuilder builder = FrozenList.builder();
        builder.add(new Checkpoint(0L, 0L));
        checkpoints.add(builder);
      } else {
        checkpoints.add(null);
      }
    }
    long[][] bitrates = new long[2][];
    for (int r = 0; r < 2; r++) {
      SelectionDefinition definition = definitions[r];
      if (definition != null) {
        bitrates[r] = new long[definition.tracks.length];
        for (int t = 0; t < definition.tracks.length; t++) {
          long bitrate = definition.group.formats[definition.tracks[t]].bitrate;
          // An unknown bitrate of -1 counts as 0. The ascending sort puts the lowest bitrate at
          // index 0.
          bitrates[r][t] = bitrate == -1L ? 0L : bitrate;
        }
        Arrays.sort(bitrates[r]);
      } else {
        bitrates[r] = new long[0];
      }
    }
    int[] bitrateIndex = new int[2];
    long[] minBitrates = new long[2];
    for (int r = 0; r < 2; r++) {
      long[] rendererBitrates = bitrates[r];
      minBitrates[r] = rendererBitrates.length == 0 ? 0L : rendererBitrates[0];
    }
    // The first checkpoint uses each renderer's lowest bitrate.
    AdaptiveChoice.addCheckpoints(checkpoints, minBitrates);
    TreeMap sorted = new TreeMap<>(NaturalOrder.INSTANCE);
    CollectionSupplier supplier = new CollectionSupplier();
    SortedMultimap multimap = new SortedMultimap(sorted, supplier);
    // For each renderer with several bitrates, the midpoints between neighbouring log bitrates are
    // placed on a 0 to 1 scale of its log range. Each position is keyed into a sorted multimap.
    // For example, 1000, 4000 and 16000 give positions 0.25 and 0.75.
    for (int r = 0; r < 2; r++) {
      int length = bitrates[r].length;
      if (length > 1) {
        double[] logBitrates = new double[length];
        for (int t = 0; t < bitrates[r].length; t++) {
          long bitrate = bitrates[r][t];
          logBitrates[t] = bitrate == -1L ? 0.0 : Math.log(bitrate);
        }
        int last = length - 1;
        double range = logBitrates[last] - logBitrates[0];
        for (int t = 0; t < last; t++) {
          double midpoint = (logBitrates[t] + logBitrates[t + 1]) * 0.5;
          // If the lowest and highest bitrates are equal, every midpoint lands at 1.0.
          Double position = range == 0.0 ? 1.0 : (midpoint - logBitrates[0]) / range;
          Integer renderer = r;
          // A new position gets a collection from the factory. totalSize grows only when an add
          // succeeds.
          Collection collection = (Collection) multimap.map.get(position);
          if (collection == null) {
            Object created = multimap.factory.create();
            if (!((Collection) created).add(renderer)) {
              throw new AssertionError("New Collection violated the Collection spec");
            }
            multimap.totalSize++;
            multimap.map.put(position, created);
          } else if (collection.add(renderer)) {
            multimap.totalSize++;
          }
        }
      }
    }
    ValuesView values = multimap.valuesView;
    if (values == null) {
      values = new ValuesView(multimap);
      multimap.valuesView = values;
    }
    // Positions are walked in ascending order. At each one, the renderer with the nearest switch
    // point steps up to its next bitrate and a checkpoint is recorded.
    FrozenList order = FrozenList.copyOf(values);
    for (int i = 0; i < order.size(); i++) {
      int renderer = (Integer) order.get(i);
      int next = ++bitrateIndex[renderer];
      // A renderer with n bitrates contributes at most n - 1 positions, so its index never passes
      // the last bitrate.
      minBitrates[renderer] = bitrates[renderer][next];
      AdaptiveChoice.addCheckpoints(checkpoints, minBitrates);
    }
    for (int r = 0; r < 2; r++) {
      if (checkpoints.get(r) != null) {
        // The final checkpoint doubles the top bitrate of each adaptive renderer; for example,
        // 16000 becomes 32000.
        long bitrate = minBitrates[r];
        minBitrates[r] = bitrate + bitrate;
      }
    }
    AdaptiveChoice.addCheckpoints(checkpoints, minBitrates);
    ListBuilder checkpointLists = FrozenList.builder();
    for (int i = 0; i < checkpoints.size(); i++) {
      ListBuilder builder = (ListBuilder) checkpoints.get(i);
      // Renderers without a builder get an empty list, so builtCheckpoints stays indexed by
      // renderer.
      checkpointLists.add(builder == null ? ArrayFrozenList.EMPTY : builder.build());
    }
    ArrayFrozenList builtCheckpoints = checkpointLists.build();
    TrackChoice[] choices = new TrackChoice[2];
    for (int r = 0; r < 2; r++) {
      SelectionDefinition definition = definitions[r];
      if (definition != null) {
        int[] tracks = definition.tracks;
        int length = tracks.length;
        if (length != 0) {
          BaseChoice choice;
          // One track gives a FixedChoice. More tracks give an AdaptiveChoice with that renderer's
          // checkpoints and the meter held by meterReference.
          if (length == 1) {
            choice = new FixedChoice(definition.group, tracks[0]);
          } else {
            MediaGroup group = definition.group;
            FrozenList rendererCheckpoints = (FrozenList) builtCheckpoints.get(r);
            choice = new AdaptiveChoice(group, tracks, rendererCheckpoints, (ThroughputMeter) meterReference.meter);
          }
          choices[r] = choice;
        }
      }
    }
    RendererConfig[] configs = new RendererConfig[2];
    for (int r = 0; r < 2; r++) {
      int type = info.rendererTypes[r];
      // A renderer gets the default config only when it is enabled by index and type and either
      // its type is -2 or it has a choice; otherwise its config is null.
      configs[r] =
          !parameters.disabledRenderers.get(r)
                  && !parameters.disabledTypes.contains(Integer.valueOf(type))
                  && (info.rendererTypes[r] == -2 || choices[r] != null)
              ? RendererConfig.DEFAULT
              : null;
    }
    Pair result = Pair.create(configs, choices);
    ChoiceView[] selections = (ChoiceView[]) result.second;
    List[] selectionLists = new List[selections.length];
    // Each renderer's choice is wrapped in a one-element list, or an empty list when it has none.
    for (int r = 0; r < selections.length; r++) {
      ChoiceView selection = selections[r];
      selectionLists[r] = selection != null ? FrozenList.of(selection) : ArrayFrozenList.EMPTY;
    }
    ListBuilder statuses = new ListBuilder();
    for (int r = 0; r < 2; r++) {
      GroupArray rendererGroupArray = info.groupArrays[r];
      List rendererSelections = selectionLists[r];
      for (int g = 0; g < rendererGroupArray.length; g++) {
        MediaGroup group = rendererGroupArray.get(g);
        info.groupArrays[r].get(g);
        int[] adaptiveTracks = new int[1];
        int adaptiveCount = 0;
        for (int t = 0; t <= 0; t++) {
          // Only tracks whose low three support bits equal 4 enter the MIME and adaptive-support
          // scan below.
          if ((info.formatSupport[r][g][t] & 7) == 4) {
            adaptiveTracks[adaptiveCount] = t;
            adaptiveCount++;
          }
        }
        int[] supportedTracks = Arrays.copyOf(adaptiveTracks, adaptiveCount);
        int adaptiveSupport = 16;
        String firstMimeType = null;
        int index = 0;
        boolean mixedMimeTypes = false;
        int seen = 0;
        while (index < supportedTracks.length) {
          int track = supportedTracks[index];
          String mimeType = info.groupArrays[r].get(g).formats[track].mimeType;
          int nextSeen = seen + 1;
          if (seen != 0) {
            mixedMimeTypes = !Utils.areEqual(firstMimeType, mimeType) | mixedMimeTypes;
          } else {
            firstMimeType = mimeType;
          }
          // adaptiveSupport keeps the smallest value of bits 0x18 across scanned tracks, starting
          // from 16.
          adaptiveSupport = Math.min(adaptiveSupport, info.formatSupport[r][g][index] & 0x18);
          index++;
          seen = nextSeen;
        }
        if (mixedMimeTypes) {
          Math.min(adaptiveSupport, info.mixedMimeSupports[r]);
        }
        int[] trackSupport = new int[1];
        boolean[] selected = new boolean[1];
        for (int t = 0; t <= 0; t++) {
          trackSupport[t] = info.formatSupport[r][g][t] & 7;
          boolean isSelected = false;
          for (int s = 0; s < rendererSelections.size(); s++) {
            ChoiceView selection = (ChoiceView) rendererSelections.get(s);
            // A track counts as selected when any selection on this renderer has the same group
            // and contains the track index.
            if (selection.group().equals(group) && selection.indexOf(t) != -1) {
              isSelected = true;
              break;
            }
          }
          selected[t] = isSelected;
        }
        statuses.add(new GroupStatus(group, trackSupport, selected));
      }
    }
    GroupArray unmappedStatusGroups = info.unmappedGroups;
    for (int g = 0; g < unmappedStatusGroups.length; g++) {
      MediaGroup group = unmappedStatusGroups.get(g);
      // Unmapped groups report zero support and no selected track.
      int[] trackSupport = new int[1];
      Arrays.fill(trackSupport, 0);
      boolean[] selected = new boolean[1];
      statuses.add(new GroupStatus(group, trackSupport, selected));
    }
    TrackStatusList statusList = new TrackStatusList(statuses.build());
    // Configs and choices come from the same pair, so their indexes line up with the renderers.
    return new SelectionResult(
        (RendererConfig[]) result.first, (TrackChoice[]) result.second, statusList, info);
  }

  @Override
  public final void onSelectionApplied(Object obj) {
    // Only casts its argument; anything other than a MappedInfo throws ClassCastException.
    MappedInfo info = (MappedInfo) obj;
  }
}
