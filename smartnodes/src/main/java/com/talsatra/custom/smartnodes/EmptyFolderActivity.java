/*
 * Empties a folder in the content store and removes the disk files behind its documents. The
 * folder id arrives through setFolder before run is called. run first collects document ids under
 * the folder and their internal file paths, and only then deletes the folder's top-level children,
 * so the paths are read while the documents still exist. Finally it deletes each listed file from
 * disk.
 */
package com.talsatra.custom.smartnodes;

import com.appiancorp.suiteapi.common.Name;
import com.appiancorp.suiteapi.content.ContentFilter;
import com.appiancorp.suiteapi.content.ContentService;
import com.appiancorp.suiteapi.knowledge.FolderDataType;
import com.appiancorp.suiteapi.process.exceptions.SmartServiceException;
import com.appiancorp.suiteapi.process.framework.TalsatraSmartService;
import com.appiancorp.suiteapi.process.framework.Input;
import com.appiancorp.suiteapi.process.framework.MessageContainer;
import com.appiancorp.suiteapi.process.framework.Required;
import com.appiancorp.suiteapi.process.framework.SmartServiceContext;
import com.appiancorp.suiteapi.process.palette.PaletteInfo;

import java.io.File;

import org.apache.log4j.Logger;

@PaletteInfo(paletteCategory = "Talsatra Smart Services", palette = "Document Management")
public class EmptyFolderActivity extends TalsatraSmartService {
	private static final Logger LOG = Logger.getLogger(EmptyFolderActivity.class); // Create log4j object;
	private final SmartServiceContext smartServiceCtx;
	/**
	 * Null until setFolder is called. run passes it unchecked to both id lookups.
	 */
	private Long folder;
	private final ContentService cs;
	private static final ContentFilter DOCUMENT_FILTER = new ContentFilter(1);
	private static final ContentFilter ALL_FILTER = new ContentFilter(255);
	private static final Integer GC_MOD_NORMAL = new Integer(0);

	public void run() throws SmartServiceException {
		try {
			//Collect the internal file paths of all documents first
			Long[] documentIds = cs.getAllChildrenIds(folder, DOCUMENT_FILTER, GC_MOD_NORMAL);
			// The paths are gathered here because the loop below needs them after the content
			// itself has been deleted.
			String[] filePaths = cs.getInternalFilenames(documentIds);
			
			//Delete the top-level content of the folder
			Long[] topLevelChildrenIds = cs.getChildrenIds(folder, ALL_FILTER, GC_MOD_NORMAL);
			cs.delete(topLevelChildrenIds, new Boolean(true));

			//Delete the underlying files from disk
			for (int i = 0; i < filePaths.length; i++) {
				File f = new File(filePaths[i]);
				// Paths that no longer exist are skipped. The boolean from delete is ignored, so a
				// file that cannot be removed is left in place without any error.
				if (f.exists() == true) {
					f.delete();
				}
			}
		} catch (Exception e) {
			// Any failure is rethrown as SmartServiceException. Steps that already finished, such
			// as the content deletion, are not undone.
			throw new SmartServiceException(e);
		}
	}

	/**
	 * Both services are supplied through the constructor and kept for use in run.
	 */
	public EmptyFolderActivity(SmartServiceContext smartServiceCtx, ContentService cs) {
		this.smartServiceCtx = smartServiceCtx;
		this.cs = cs;
	}

	public void onSave(MessageContainer messages) {
	}

	public void validate(MessageContainer messages) {
	}

	/**
	 * This is an optional input, so the folder field can still be null when run starts.
	 */
	@Input(required = Required.OPTIONAL)
	@Name("folder")
	@FolderDataType
	public void setFolder(Long val) {
		this.folder = val;
	}
}
