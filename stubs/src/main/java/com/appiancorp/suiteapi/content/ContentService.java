// Stand-in for the host's content service: folders (type 2) and documents (type 1) in memory; add with no file makes a folder.
package com.appiancorp.suiteapi.content;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentService {
	private final Map<Long, Long> parents = new HashMap<>();
	private final Map<Long, String> files = new HashMap<>();
	private long nextId = 1;

	public Long add(Long parentId, String internalFilename) {
		Long id = nextId++;
		parents.put(id, parentId);
		files.put(id, internalFilename);
		return id;
	}

	/**
	 * The gcMod argument is ignored here and in getAllChildrenIds, whereas the Appian content
	 * service uses it to choose items by garbage-collection state.
	 */
	public Long[] getChildrenIds(Long folderId, ContentFilter filter, Integer gcMod) {
		return children(folderId, filter, false);
	}

	public Long[] getAllChildrenIds(Long folderId, ContentFilter filter, Integer gcMod) {
		return children(folderId, filter, true);
	}

	public String[] getInternalFilenames(Long[] ids) {
		String[] filenames = new String[ids.length];
		for (int i = 0; i < ids.length; i++) {
			filenames[i] = files.get(ids[i]);
		}
		return filenames;
	}

	public void delete(Long[] ids, Boolean unconditional) {
		for (Long id : ids) {
			if (files.get(id) == null) {
				delete(getChildrenIds(id, new ContentFilter(255), null), unconditional);
			}
			parents.remove(id);
			files.remove(id);
		}
	}

	private Long[] children(Long folderId, ContentFilter filter, boolean allLevels) {
		if (!parents.containsKey(folderId) || files.get(folderId) != null) {
			throw new IllegalArgumentException("No folder " + folderId);
		}
		List<Long> ids = new ArrayList<>();
		for (Map.Entry<Long, Long> entry : parents.entrySet()) {
			if (folderId.equals(entry.getValue())) {
				boolean folder = files.get(entry.getKey()) == null;
				if ((filter.types & (folder ? 2 : 1)) != 0) {
					ids.add(entry.getKey());
				}
				if (allLevels && folder) {
					ids.addAll(Arrays.asList(children(entry.getKey(), filter, true)));
				}
			}
		}
		return ids.toArray(new Long[0]);
	}
}
