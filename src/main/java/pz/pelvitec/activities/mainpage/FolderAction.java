package pz.pelvitec.activities.mainpage;

/**
 * What the vehicle dialog does with the current record folder: start a new one, rename the
 * current one or copy it under a new VIN.
 */
public enum FolderAction {
    CREATE_NEW,
    RENAME_CURRENT,
    COPY_CURRENT
}
