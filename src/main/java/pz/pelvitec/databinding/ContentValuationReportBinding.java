/*
 * Binds the valuation report form layout to one ValueReportViewModel in both directions. The
 * constructor resolves 75 views from the inflated layout and invalidates everything. setViewModel
 * then registers the model, and executeBindings, run on the rebind pass the base class schedules,
 * reads each observable whose dirty bit is set and pushes its value into the matching widgets. The
 * reverse path runs through the InverseBindingListener fields and the click and focus callbacks,
 * which write user input back into the same observables or call view model methods, reading the
 * current viewModel field when the event fires. A single long dirtyFlags word, guarded by
 * synchronizing on this, is the state shared between change callbacks and executeBindings.
 */
package pz.pelvitec.databinding;

/**
 * Implements both callback Listener interfaces so each of the eight click and focus wrappers built
 * in the constructor can hand its integer source id back to this object, where one switch per
 * event kind turns the id into a view model call. Click ids are 1 to 5 and 8, focus ids are 6 and
 * 7; they come from one numbering, so no id is shared between the two switches.
 */
public class ContentValuationReportBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnFocusChangeListener.Listener  {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null here and resolves only
     * the views of this layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id-to-slot table is passed to mapBindings; every view this class keeps is taken from the
     * bindings array by slot index, as the constructor shows.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;
    /**
     * Public so callers can reach the list directly. Its adapter is set again through
     * BindingCollectionAdapters.setAdapter whenever the visualAssessments list, the view model or
     * the whole binding is invalidated (mask 0x4000000c000000).
     */
    public final app.utilities.UI.ExpandedListView visualAssessmentList;
    /**
     * Receives the same vin value as vinInput, so after each rebind it mirrors what was stored
     * from the input; unlike vinInput it is not in the set of views hidden when isFullReport is
     * false.
     */
    private final android.widget.TextView vinLabel;
    /**
     * Carries no data of its own; it only follows isFullReport, VISIBLE when true and GONE
     * otherwise.
     */
    private final android.widget.TextView fullReportLabel;
    private final android.widget.Spinner vehicleTypeSpinner;
    private final android.widget.TextView vehicleTypeLabel;
    private final android.widget.EditText engineInput;
    private final android.widget.EditText mileageInput;
    private final android.widget.TextView mileageLabel;
    /**
     * Container switched VISIBLE or GONE together with the other full-report views, so everything
     * inside it disappears in a short report regardless of each child's own state.
     */
    private final android.widget.LinearLayout firstSectionLayout;
    /**
     * Receives localizedRegistrationDate but has no text watcher, so only the view model changes
     * what it shows. A click asks the view model to select INITIAL_REGISTRATION_DATE; when
     * isFirstRegistration is true this view is disabled and Android does not deliver the click.
     */
    private final android.widget.TextView registrationDateText;
    /**
     * Two-way with isFirstRegistration. Its checked state also decides, through the negated value
     * computed in executeBindings, whether two date texts and nine spinners are enabled.
     */
    private final android.widget.CheckBox firstRegistrationCheckBox;
    private final android.widget.TextView registrationLabel;
    private final android.widget.TextView inventoryIdLabel;
    private final android.widget.Spinner previousOwnersSpinner;
    /**
     * Unlike the other date texts, this TextView has both a click callback and a text watcher, so
     * any text it shows, including text set by executeBindings, is written back into
     * localizedNextGeneralInspectionDate.
     */
    private final android.widget.TextView generalInspectionDateText;
    private final android.widget.Spinner generalInspectionAtSaleSpinner;
    private final android.widget.Spinner previousUsageSpinner;
    private final android.widget.TextView previousUsageLabel;
    private final android.widget.Spinner countryVersionSpinner;
    private final android.widget.TextView countryVersionLabel;
    private final android.widget.TextView manufacturerWarrantyDateText;
    private final android.widget.TextView warrantyLabel;
    private final android.widget.TextView followOnWarrantyDateText;
    private final android.widget.TextView manufacturerLabel;
    private final android.widget.TextView smokersCarLabel;
    private final android.widget.Spinner smokersCarSpinner;
    private final android.widget.TextView emissionStickerLabel;
    private final android.widget.Spinner emissionStickerSpinner;
    private final android.widget.TextView accidentCarLabel;
    private final android.widget.Spinner accidentCarSpinner;
    private final android.widget.TextView driveReadyLabel;
    private final android.widget.Spinner driveReadySpinner;
    private final android.widget.Spinner serviceEvidenceSpinner;
    private final android.widget.Spinner fullServiceHistorySpinner;
    private final android.widget.TextView serviceHistoryLabel;
    private final android.widget.EditText lastServiceAtMileageInput;
    private final android.widget.TextView lastServiceDateText;
    private final android.widget.EditText nextServiceAtMileageInput;
    private final android.widget.Spinner overallStateSpinner;
    private final android.widget.TextView overallStateLabel;
    private final android.widget.Spinner trailerHitchSpinner;
    private final android.widget.Spinner mountedTyresTypeSpinner;
    private final android.widget.Spinner mountedWheelsMaterialSpinner;
    /**
     * MaskedEditText from the sapereaude library; the binding treats it like any TextView, writing
     * with setText and reading through getTextString, so mountedTyresSize_FA holds whatever
     * getText returns for this widget.
     */
    private final br.com.sapereaude.maskedEditText.MaskedEditText mountedTyresFrontSizeInput;
    private final br.com.sapereaude.maskedEditText.MaskedEditText mountedTyresRearSizeInput;
    private final android.widget.EditText vinInput;
    private final android.widget.Spinner mountedTyresBrandSpinner;
    private final android.widget.TextView mountedTyresLabel;
    private final android.widget.EditText mountedTyresDotInput;
    private final android.widget.EditText mountedTyresFrontRightTreadInput;
    private final android.widget.EditText mountedTyresFrontLeftTreadInput;
    private final android.widget.EditText mountedTyresRearRightTreadInput;
    private final android.widget.EditText mountedTyresRearLeftTreadInput;
    /**
     * Two-way with unmountedTyresAvailable; that value also shows or hides unmountedTyresLayout
     * and enables or disables nine of the unmounted tyre inputs.
     */
    private final android.widget.CheckBox unmountedTyresAvailableCheckBox;
    /**
     * Set VISIBLE when unmountedTyresAvailable is true and GONE otherwise, so the section takes no
     * space while no unmounted tyres are recorded.
     */
    private final android.widget.LinearLayout unmountedTyresLayout;
    private final android.widget.Spinner unmountedTyresTypeSpinner;
    private final android.widget.TextView unmountedTyresLabel;
    private final android.widget.Spinner unmountedWheelsMaterialSpinner;
    private final br.com.sapereaude.maskedEditText.MaskedEditText unmountedTyresFrontSizeInput;
    private final br.com.sapereaude.maskedEditText.MaskedEditText unmountedTyresRearSizeInput;
    private final android.widget.Spinner unmountedTyresBrandSpinner;
    private final android.widget.TextView unmountedTyresBrandLabel;
    private final android.widget.EditText unmountedTyresDotInput;
    private final android.widget.EditText unmountedTyresFrontRightTreadInput;
    private final android.widget.EditText unmountedTyresFrontLeftTreadInput;
    private final android.widget.EditText unmountedTyresRearRightTreadInput;
    private final android.widget.EditText unmountedTyresRearLeftTreadInput;
    private final android.widget.EditText manufacturerInput;
    private final android.widget.EditText editorNotesInput;
    private final android.widget.EditText editorNameInput;
    private final android.widget.EditText emailReceiverInput;
    /**
     * Its only binding is the click wrapper with source id 8, which calls finalizeReport on
     * whatever view model is current at the time of the click.
     */
    private final android.widget.Button finalizeReportButton;
    private final android.widget.TextView editorLabel;
    private final android.widget.EditText modelInput;
    /**
     * Slot 0 of the bindings array; public like visualAssessmentList, and its tag is cleared like
     * every other slot.
     */
    public final android.support.v4.widget.NestedScrollView scrollView;
    /**
     * The single bound variable. Every inverse listener and callback reads this field when its
     * event fires rather than keeping its own copy, so replacing the model through setViewModel
     * redirects user input without rewiring any listener; while it is null, user input is
     * discarded.
     */
    private pz.pelvitec.activities.report.ValueReportViewModel viewModel;
    // listeners
    private android.databinding.InverseBindingListener vehicleTypeSpinnerListener = new android.databinding.InverseBindingListener() {
        // Called by the item-selected listener installed in executeBindings when the spinner
        // reports a selection. getSelectedItemPosition returns AdapterView.INVALID_POSITION, which
        // is -1, when nothing is selected, and that -1 is stored unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleTypeSelectedIndex.get()
            int vehicleTypeSelectedIndex = vehicleTypeSpinner.getSelectedItemPosition();

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            // Without a view model the position is dropped, not buffered; the next setViewModel
            // sets bit 26, and the following pass pushes the model's own index onto the spinner,
            // overwriting this choice.
            if ((viewModel != null)) {
                android.databinding.ObservableInt vehicleTypeSelectedIndex1 = viewModel.vehicleTypeSelectedIndex;
                // A null vehicleTypeSelectedIndex field also drops the value; on the forward path
                // executeBindings treats the same null as index 0.
                if ((vehicleTypeSelectedIndex1 != null)) {
                    // set notifies through local field 5, onChangeVehicleTypeSelectedIndex marks
                    // bit 5 (32), and the next pass calls setSelectedItemPosition with the index
                    // just stored; that adapter only calls setSelection when the position differs,
                    // so the round trip ends after one pass.
                    vehicleTypeSelectedIndex1.set(vehicleTypeSelectedIndex);
                }
            }
        }
    };
    /**
     * Text watcher callback for engineInput: each text change stores getTextString(engineInput),
     * the widget text as a String, into engine. The echo comes back through local field 15 and bit
     * 32768 (2^15), and TextViewBindingAdapter.setText skips text whose contents are unchanged, so
     * typing does not start a feedback loop.
     */
    private android.databinding.InverseBindingListener engineTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.engine.get()
            String engine = android.databinding.adapters.TextViewBindingAdapter.getTextString(engineInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> engine1 = viewModel.engine;
                if ((engine1 != null)) {
                    engine1.set(engine);
                }
            }
        }
    };
    /**
     * Stores mileageInput's text into mileage as a String with no numeric parsing, so whatever
     * characters the widget accepts reach the model unchanged. The echo returns through local
     * field 52, bit 4503599627370496 (2^52), mask 0x50000004000000.
     */
    private android.databinding.InverseBindingListener mileageTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mileage.get()
            String mileage = android.databinding.adapters.TextViewBindingAdapter.getTextString(mileageInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> mileage1 = viewModel.mileage;
                if ((mileage1 != null)) {
                    mileage1.set(mileage);
                }
            }
        }
    };
    /**
     * Checked-state listener for firstRegistrationCheckBox, storing isChecked into
     * isFirstRegistration. The echo sets bit 64 (local field 6), and because mask 0x40000004000040
     * covers both setChecked and the eleven setEnabled calls, ticking the box disables two date
     * texts and nine spinners in the same pass.
     */
    private android.databinding.InverseBindingListener firstRegistrationListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isFirstRegistration.get()
            boolean isFirstRegistration = firstRegistrationCheckBox.isChecked();

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableBoolean isFirstRegistration1 = viewModel.isFirstRegistration;
                if ((isFirstRegistration1 != null)) {
                    isFirstRegistration1.set(isFirstRegistration);
                }
            }
        }
    };
    /**
     * Stores the raw position of previousOwnersSpinner, not the item at it, into
     * numberOfPreviousOwnersSelectedIndex; turning the position into a number of owners is up to
     * whoever reads the field. Echo path: local field 47, bit 140737488355328 (2^47).
     */
    private android.databinding.InverseBindingListener previousOwnersSpinnerListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.numberOfPreviousOwnersSelectedIndex.get()
            int numberOfPreviousOwnersSelectedIndex = previousOwnersSpinner.getSelectedItemPosition();

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableInt numberOfPreviousOwnersSelectedIndex1 = viewModel.numberOfPreviousOwnersSelectedIndex;
                if ((numberOfPreviousOwnersSelectedIndex1 != null)) {
                    numberOfPreviousOwnersSelectedIndex1.set(numberOfPreviousOwnersSelectedIndex);
                }
            }
        }
    };
    /**
     * Watches the text of a plain TextView, so it fires on programmatic text changes too,
     * including the setText executeBindings makes from localizedNextGeneralInspectionDate itself.
     * That echo stores an equal string, whose notification reaches setText again, where unchanged
     * text is skipped, so the cycle stops after one extra pass.
     */
    private android.databinding.InverseBindingListener nextGeneralInspectionDateListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.localizedNextGeneralInspectionDate.get()
            String localizedNextGeneralInspectionDate = android.databinding.adapters.TextViewBindingAdapter.getTextString(generalInspectionDateText);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> localizedNextGeneralInspectionDate1 = viewModel.localizedNextGeneralInspectionDate;
                if ((localizedNextGeneralInspectionDate1 != null)) {
                    localizedNextGeneralInspectionDate1.set(localizedNextGeneralInspectionDate);
                }
            }
        }
    };
    /**
     * Stores the selection of generalInspectionAtSaleSpinner into
     * generalInspectionAtSaleSelectedIndex; the capital G of the local variable is only its
     * spelling. Echo path: local field 29, bit 536870912 (2^29), mask 0x40000024000000.
     */
    private android.databinding.InverseBindingListener generalInspectionAtSaleSpinnerListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.generalInspectionAtSaleSelectedIndex.get()
            int GeneralInspectionAtSaleSelectedIndex = generalInspectionAtSaleSpinner.getSelectedItemPosition();

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableInt generalInspectionAtSaleSelectedIndex1 = viewModel.generalInspectionAtSaleSelectedIndex;
                if ((generalInspectionAtSaleSelectedIndex1 != null)) {
                    generalInspectionAtSaleSelectedIndex1.set(GeneralInspectionAtSaleSelectedIndex);
                }
            }
        }
    };
    /**
     * Stores the position of previousUsageSpinner into previousUsageSelectedIndex, echoing through
     * local field 33, bit 8589934592 (2^33). The spinner stays visible in a short report; only
     * previousUsageLabel is among the views isFullReport hides.
     */
    private android.databinding.InverseBindingListener previousUsageSpinnerListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.previousUsageSelectedIndex.get()
            int previousUsageSelectedIndex = previousUsageSpinner.getSelectedItemPosition();

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableInt previousUsageSelectedIndex1 = viewModel.previousUsageSelectedIndex;
                if ((previousUsageSelectedIndex1 != null)) {
                    previousUsageSelectedIndex1.set(previousUsageSelectedIndex);
                }
            }
        }
    };
    /**
     * Stores the position of countryVersionSpinner into countryVersionSelectedIndex, echoing
     * through local field 40, bit 1099511627776 (2^40). This spinner is hidden in a short report
     * but is not among the views isFirstRegistration disables.
     */
    private android.databinding.InverseBindingListener countryVersionSpinnerListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countryVersionSelectedIndex.get()
            int countryVersionSelectedIndex = countryVersionSpinner.getSelectedItemPosition();

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableInt countryVersionSelectedIndex1 = viewModel.countryVersionSelectedIndex;
                if ((countryVersionSelectedIndex1 != null)) {
                    countryVersionSelectedIndex1.set(countryVersionSelectedIndex);
                }
            }
        }
    };
    /**
     * Stores the position of smokersCarSpinner into smokersCarSelectedIndex. Its local field 53 is
     * the highest of the ids 0 to 53, so its echo uses bit 9007199254740992 (2^53) and the mask
     * 0x60000004000000.
     */
    private android.databinding.InverseBindingListener smokersCarSpinnerListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smokersCarSelectedIndex.get()
            int smokersCarSelectedIndex = smokersCarSpinner.getSelectedItemPosition();

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableInt smokersCarSelectedIndex1 = viewModel.smokersCarSelectedIndex;
                if ((smokersCarSelectedIndex1 != null)) {
                    smokersCarSelectedIndex1.set(smokersCarSelectedIndex);
                }
            }
        }
    };
    /**
     * Stores the position of emissionStickerSpinner into emissionStickerSelectedIndex, echoing
     * through local field 45, bit 35184372088832 (2^45). Of the condition spinners near it, this
     * one stays enabled when isFirstRegistration is true.
     */
    private android.databinding.InverseBindingListener emissionStickerSpinnerListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emissionStickerSelectedIndex.get()
            int emissionStickerSelectedIndex = emissionStickerSpinner.getSelectedItemPosition();

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableInt emissionStickerSelectedIndex1 = viewModel.emissionStickerSelectedIndex;
                if ((emissionStickerSelectedIndex1 != null)) {
                    emissionStickerSelectedIndex1.set(emissionStickerSelectedIndex);
                }
            }
        }
    };
    /**
     * Stores the position of accidentCarSpinner into accidentCarSelectedIndex, echoing through
     * local field 25, bit 33554432 (2^25); its mask 0x40000006000000 joins bit 25 and the view
     * model bit 26 in one hex digit.
     */
    private android.databinding.InverseBindingListener accidentCarSpinnerListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accidentCarSelectedIndex.get()
            int accidentCarSelectedIndex = accidentCarSpinner.getSelectedItemPosition();

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableInt accidentCarSelectedIndex1 = viewModel.accidentCarSelectedIndex;
                if ((accidentCarSelectedIndex1 != null)) {
                    accidentCarSelectedIndex1.set(accidentCarSelectedIndex);
                }
            }
        }
    };
    /**
     * Stores the position of driveReadySpinner into driveReadySelectedIndex, echoing through local
     * field 7, bit 128; the spinner is both hidden in a short report and disabled when
     * isFirstRegistration is true.
     */
    private android.databinding.InverseBindingListener driveReadySpinnerListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.driveReadySelectedIndex.get()
            int driveReadySelectedIndex = driveReadySpinner.getSelectedItemPosition();

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableInt driveReadySelectedIndex1 = viewModel.driveReadySelectedIndex;
                if ((driveReadySelectedIndex1 != null)) {
                    driveReadySelectedIndex1.set(driveReadySelectedIndex);
                }
            }
        }
    };
    /**
     * Stores the position of serviceEvidenceSpinner into serviceEvidenceAvailableSelectedIndex,
     * echoing through local field 31, bit 2147483648 (2^31); it is disabled by isFirstRegistration
     * but stays visible in a short report.
     */
    private android.databinding.InverseBindingListener serviceEvidenceSpinnerListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.serviceEvidenceAvailableSelectedIndex.get()
            int serviceEvidenceAvailableSelectedIndex = serviceEvidenceSpinner.getSelectedItemPosition();

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableInt serviceEvidenceAvailableSelectedIndex1 = viewModel.serviceEvidenceAvailableSelectedIndex;
                if ((serviceEvidenceAvailableSelectedIndex1 != null)) {
                    serviceEvidenceAvailableSelectedIndex1.set(serviceEvidenceAvailableSelectedIndex);
                }
            }
        }
    };
    /**
     * Stores the position of fullServiceHistorySpinner into
     * fullServiceHistoryAvailableSelectedIndex, echoing through local field 48, bit
     * 281474976710656 (2^48), mask 0x41000004000000.
     */
    private android.databinding.InverseBindingListener fullServiceHistorySpinnerListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fullServiceHistoryAvailableSelectedIndex.get()
            int fullServiceHistoryAvailableSelectedIndex = fullServiceHistorySpinner.getSelectedItemPosition();

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableInt fullServiceHistoryAvailableSelectedIndex1 = viewModel.fullServiceHistoryAvailableSelectedIndex;
                if ((fullServiceHistoryAvailableSelectedIndex1 != null)) {
                    fullServiceHistoryAvailableSelectedIndex1.set(fullServiceHistoryAvailableSelectedIndex);
                }
            }
        }
    };
    /**
     * Stores lastServiceAtMileageInput's text into lastServiceAtMileage as a String. Its local
     * field 32 gives bit 4294967296 (2^32), beyond the int range, which is why every flag constant
     * in this class is a long literal.
     */
    private android.databinding.InverseBindingListener lastServiceAtMileageListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastServiceAtMileage.get()
            String lastServiceAtMileage = android.databinding.adapters.TextViewBindingAdapter.getTextString(lastServiceAtMileageInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> lastServiceAtMileage1 = viewModel.lastServiceAtMileage;
                if ((lastServiceAtMileage1 != null)) {
                    lastServiceAtMileage1.set(lastServiceAtMileage);
                }
            }
        }
    };
    /**
     * Stores nextServiceAtMileageInput's text into nextServiceAtMileage unparsed, echoing through
     * local field 17, bit 131072 (2^17), mask 0x40000004020000.
     */
    private android.databinding.InverseBindingListener nextServiceAtMileageListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nextServiceAtMileage.get()
            String nextServiceAtMileage = android.databinding.adapters.TextViewBindingAdapter.getTextString(nextServiceAtMileageInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> nextServiceAtMileage1 = viewModel.nextServiceAtMileage;
                if ((nextServiceAtMileage1 != null)) {
                    nextServiceAtMileage1.set(nextServiceAtMileage);
                }
            }
        }
    };
    /**
     * Stores the position of overallStateSpinner into overallStateSelectedIndex, echoing through
     * local field 3, bit 8. The spinner stays visible in a short report while overallStateLabel is
     * hidden, and it is disabled when isFirstRegistration is true.
     */
    private android.databinding.InverseBindingListener overallStateSpinnerListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.overallStateSelectedIndex.get()
            int overallStateSelectedIndex = overallStateSpinner.getSelectedItemPosition();

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableInt overallStateSelectedIndex1 = viewModel.overallStateSelectedIndex;
                if ((overallStateSelectedIndex1 != null)) {
                    overallStateSelectedIndex1.set(overallStateSelectedIndex);
                }
            }
        }
    };
    /**
     * Stores the position of trailerHitchSpinner into trailerHitchSelectedIndex, echoing through
     * local field 8, bit 256; the spinner is hidden in a short report and never disabled.
     */
    private android.databinding.InverseBindingListener trailerHitchSpinnerListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.trailerHitchSelectedIndex.get()
            int trailerHitchSelectedIndex = trailerHitchSpinner.getSelectedItemPosition();

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableInt trailerHitchSelectedIndex1 = viewModel.trailerHitchSelectedIndex;
                if ((trailerHitchSelectedIndex1 != null)) {
                    trailerHitchSelectedIndex1.set(trailerHitchSelectedIndex);
                }
            }
        }
    };
    /**
     * Stores the position of mountedTyresTypeSpinner into mountedTyresTypeSelectedIndex, echoing
     * through local field 18, bit 262144 (2^18), mask 0x40000004040000.
     */
    private android.databinding.InverseBindingListener mountedTyresTypeSpinnerListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mountedTyresTypeSelectedIndex.get()
            int mountedTyresTypeSelectedIndex = mountedTyresTypeSpinner.getSelectedItemPosition();

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableInt mountedTyresTypeSelectedIndex1 = viewModel.mountedTyresTypeSelectedIndex;
                if ((mountedTyresTypeSelectedIndex1 != null)) {
                    mountedTyresTypeSelectedIndex1.set(mountedTyresTypeSelectedIndex);
                }
            }
        }
    };
    /**
     * Stores the position of mountedWheelsMaterialSpinner into mountedWheelsMaterialSelectedIndex,
     * echoing through local field 35, bit 34359738368 (2^35), mask 0x40000804000000.
     */
    private android.databinding.InverseBindingListener mountedWheelsMaterialSpinnerListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mountedWheelsMaterialSelectedIndex.get()
            int mountedWheelsMaterialSelectedIndex = mountedWheelsMaterialSpinner.getSelectedItemPosition();

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableInt mountedWheelsMaterialSelectedIndex1 = viewModel.mountedWheelsMaterialSelectedIndex;
                if ((mountedWheelsMaterialSelectedIndex1 != null)) {
                    mountedWheelsMaterialSelectedIndex1.set(mountedWheelsMaterialSelectedIndex);
                }
            }
        }
    };
    /**
     * Stores the masked front size input's text into mountedTyresSize_FA, echoing through local
     * field 23, bit 8388608 (2^23), mask 0x40000004800000.
     */
    private android.databinding.InverseBindingListener mountedTyresFrontSizeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mountedTyresSize_FA.get()
            String mountedTyresSize_FA = android.databinding.adapters.TextViewBindingAdapter.getTextString(mountedTyresFrontSizeInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> mountedTyresSize_FA1 = viewModel.mountedTyresSize_FA;
                if ((mountedTyresSize_FA1 != null)) {
                    mountedTyresSize_FA1.set(mountedTyresSize_FA);
                }
            }
        }
    };
    /**
     * Stores the masked rear size input's text into mountedTyresSize_RA, echoing through local
     * field 36, bit 68719476736 (2^36), mask 0x40001004000000.
     */
    private android.databinding.InverseBindingListener mountedTyresRearSizeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mountedTyresSize_RA.get()
            String mountedTyresSize_RA = android.databinding.adapters.TextViewBindingAdapter.getTextString(mountedTyresRearSizeInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> mountedTyresSize_RA1 = viewModel.mountedTyresSize_RA;
                if ((mountedTyresSize_RA1 != null)) {
                    mountedTyresSize_RA1.set(mountedTyresSize_RA);
                }
            }
        }
    };
    /**
     * Stores vinInput's text into vin. The echo through local field 34, bit 17179869184 (2^34),
     * updates both vinInput and vinLabel, so the label shows what was typed after the next pass.
     */
    private android.databinding.InverseBindingListener vinListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vin.get()
            String vin = android.databinding.adapters.TextViewBindingAdapter.getTextString(vinInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> vin1 = viewModel.vin;
                if ((vin1 != null)) {
                    vin1.set(vin);
                }
            }
        }
    };
    /**
     * Stores the position of mountedTyresBrandSpinner into mountedTyresBrandSelectedIndex, echoing
     * through local field 19, bit 524288 (2^19), mask 0x40000004080000.
     */
    private android.databinding.InverseBindingListener mountedTyresBrandSpinnerListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mountedTyresBrandSelectedIndex.get()
            int mountedTyresBrandSelectedIndex = mountedTyresBrandSpinner.getSelectedItemPosition();

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableInt mountedTyresBrandSelectedIndex1 = viewModel.mountedTyresBrandSelectedIndex;
                if ((mountedTyresBrandSelectedIndex1 != null)) {
                    mountedTyresBrandSelectedIndex1.set(mountedTyresBrandSelectedIndex);
                }
            }
        }
    };
    /**
     * Stores mountedTyresDotInput's text into mountedTyresDOT, echoing through local field 14, bit
     * 16384 (2^14); the input itself is hidden in a short report.
     */
    private android.databinding.InverseBindingListener mountedTyresDotListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mountedTyresDOT.get()
            String mountedTyresDOT = android.databinding.adapters.TextViewBindingAdapter.getTextString(mountedTyresDotInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> mountedTyresDOT1 = viewModel.mountedTyresDOT;
                if ((mountedTyresDOT1 != null)) {
                    mountedTyresDOT1.set(mountedTyresDOT);
                }
            }
        }
    };
    /**
     * Stores the front-right tread text into mountedTyresFrontRightTreadDepthInMillimeters as a
     * String, echoing through local field 46, bit 70368744177664 (2^46). The same EditText also
     * carries the focus wrapper with id 6; the two listeners do not depend on each other.
     */
    private android.databinding.InverseBindingListener mountedTyresFrontRightTreadListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mountedTyresFrontRightTreadDepthInMillimeters.get()
            String mountedTyresFrontRightTreadDepthInMillimeters = android.databinding.adapters.TextViewBindingAdapter.getTextString(mountedTyresFrontRightTreadInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> mountedTyresFrontRightTreadDepthInMillimeters1 = viewModel.mountedTyresFrontRightTreadDepthInMillimeters;
                if ((mountedTyresFrontRightTreadDepthInMillimeters1 != null)) {
                    mountedTyresFrontRightTreadDepthInMillimeters1.set(mountedTyresFrontRightTreadDepthInMillimeters);
                }
            }
        }
    };
    /**
     * Stores the front-left tread text into mountedTyresFrontLeftTreadDepthInMillimeters, echoing
     * through local field 22, bit 4194304 (2^22), mask 0x40000004400000.
     */
    private android.databinding.InverseBindingListener mountedTyresFrontLeftTreadListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mountedTyresFrontLeftTreadDepthInMillimeters.get()
            String mountedTyresFrontLeftTreadDepthInMillimeters = android.databinding.adapters.TextViewBindingAdapter.getTextString(mountedTyresFrontLeftTreadInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> mountedTyresFrontLeftTreadDepthInMillimeters1 = viewModel.mountedTyresFrontLeftTreadDepthInMillimeters;
                if ((mountedTyresFrontLeftTreadDepthInMillimeters1 != null)) {
                    mountedTyresFrontLeftTreadDepthInMillimeters1.set(mountedTyresFrontLeftTreadDepthInMillimeters);
                }
            }
        }
    };
    /**
     * Stores the rear-right tread text into mountedTyresRearRightTreadDepthInMillimeters, echoing
     * through local field 24, bit 16777216 (2^24), mask 0x40000005000000.
     */
    private android.databinding.InverseBindingListener mountedTyresRearRightTreadListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mountedTyresRearRightTreadDepthInMillimeters.get()
            String mountedTyresRearRightTreadDepthInMillimeters = android.databinding.adapters.TextViewBindingAdapter.getTextString(mountedTyresRearRightTreadInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> mountedTyresRearRightTreadDepthInMillimeters1 = viewModel.mountedTyresRearRightTreadDepthInMillimeters;
                if ((mountedTyresRearRightTreadDepthInMillimeters1 != null)) {
                    mountedTyresRearRightTreadDepthInMillimeters1.set(mountedTyresRearRightTreadDepthInMillimeters);
                }
            }
        }
    };
    /**
     * Stores the rear-left tread text into mountedTyresRearLeftTreadDepthInMillimeters, echoing
     * through local field 10, bit 1024 (2^10), mask 0x40000004000400.
     */
    private android.databinding.InverseBindingListener mountedTyresRearLeftTreadListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mountedTyresRearLeftTreadDepthInMillimeters.get()
            String mountedTyresRearLeftTreadDepthInMillimeters = android.databinding.adapters.TextViewBindingAdapter.getTextString(mountedTyresRearLeftTreadInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> mountedTyresRearLeftTreadDepthInMillimeters1 = viewModel.mountedTyresRearLeftTreadDepthInMillimeters;
                if ((mountedTyresRearLeftTreadDepthInMillimeters1 != null)) {
                    mountedTyresRearLeftTreadDepthInMillimeters1.set(mountedTyresRearLeftTreadDepthInMillimeters);
                }
            }
        }
    };
    /**
     * Stores the checkbox state into unmountedTyresAvailable. Its local field 0 gives bit 1, and
     * the resulting pass updates the checkbox, the visibility of unmountedTyresLayout and the
     * enabled state of nine unmounted inputs together.
     */
    private android.databinding.InverseBindingListener unmountedTyresAvailableListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.unmountedTyresAvailable.get()
            boolean unmountedTyresAvailable = unmountedTyresAvailableCheckBox.isChecked();

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableBoolean unmountedTyresAvailable1 = viewModel.unmountedTyresAvailable;
                if ((unmountedTyresAvailable1 != null)) {
                    unmountedTyresAvailable1.set(unmountedTyresAvailable);
                }
            }
        }
    };
    /**
     * Stores the position of unmountedTyresTypeSpinner into unmountedTyresTypeSelectedIndex,
     * echoing through local field 12, bit 4096 (2^12).
     */
    private android.databinding.InverseBindingListener unmountedTyresTypeSpinnerListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.unmountedTyresTypeSelectedIndex.get()
            int unmountedTyresTypeSelectedIndex = unmountedTyresTypeSpinner.getSelectedItemPosition();

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableInt unmountedTyresTypeSelectedIndex1 = viewModel.unmountedTyresTypeSelectedIndex;
                if ((unmountedTyresTypeSelectedIndex1 != null)) {
                    unmountedTyresTypeSelectedIndex1.set(unmountedTyresTypeSelectedIndex);
                }
            }
        }
    };
    /**
     * Stores the position of unmountedWheelsMaterialSpinner into
     * unmountedWheelsMaterialSelectedIndex, echoing through local field 30, bit 1073741824 (2^30).
     */
    private android.databinding.InverseBindingListener unmountedWheelsMaterialSpinnerListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.unmountedWheelsMaterialSelectedIndex.get()
            int unmountedWheelsMaterialSelectedIndex = unmountedWheelsMaterialSpinner.getSelectedItemPosition();

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableInt unmountedWheelsMaterialSelectedIndex1 = viewModel.unmountedWheelsMaterialSelectedIndex;
                if ((unmountedWheelsMaterialSelectedIndex1 != null)) {
                    unmountedWheelsMaterialSelectedIndex1.set(unmountedWheelsMaterialSelectedIndex);
                }
            }
        }
    };
    /**
     * Stores the unmounted front size text into unmountedTyresSize_FA, echoing through local field
     * 4, bit 16, mask 0x40000004000010.
     */
    private android.databinding.InverseBindingListener unmountedTyresFrontSizeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.unmountedTyresSize_FA.get()
            String unmountedTyresSize_FA = android.databinding.adapters.TextViewBindingAdapter.getTextString(unmountedTyresFrontSizeInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> unmountedTyresSize_FA1 = viewModel.unmountedTyresSize_FA;
                if ((unmountedTyresSize_FA1 != null)) {
                    unmountedTyresSize_FA1.set(unmountedTyresSize_FA);
                }
            }
        }
    };
    /**
     * Stores the unmounted rear size text into unmountedTyresSize_RA, echoing through local field
     * 16, bit 65536 (2^16), mask 0x40000004010000.
     */
    private android.databinding.InverseBindingListener unmountedTyresRearSizeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.unmountedTyresSize_RA.get()
            String unmountedTyresSize_RA = android.databinding.adapters.TextViewBindingAdapter.getTextString(unmountedTyresRearSizeInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> unmountedTyresSize_RA1 = viewModel.unmountedTyresSize_RA;
                if ((unmountedTyresSize_RA1 != null)) {
                    unmountedTyresSize_RA1.set(unmountedTyresSize_RA);
                }
            }
        }
    };
    /**
     * Stores the position of unmountedTyresBrandSpinner into unmountedTyresBrandSelectedIndex,
     * echoing through local field 28, bit 268435456 (2^28).
     */
    private android.databinding.InverseBindingListener unmountedTyresBrandSpinnerListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.unmountedTyresBrandSelectedIndex.get()
            int unmountedTyresBrandSelectedIndex = unmountedTyresBrandSpinner.getSelectedItemPosition();

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableInt unmountedTyresBrandSelectedIndex1 = viewModel.unmountedTyresBrandSelectedIndex;
                if ((unmountedTyresBrandSelectedIndex1 != null)) {
                    unmountedTyresBrandSelectedIndex1.set(unmountedTyresBrandSelectedIndex);
                }
            }
        }
    };
    /**
     * Stores unmountedTyresDotInput's text into unmountedTyresDOT, echoing through local field 51,
     * bit 2251799813685248 (2^51). This input is not in the unmountedTyresAvailable enable list;
     * it is only hidden in a short report or with the whole unmounted section.
     */
    private android.databinding.InverseBindingListener unmountedTyresDotListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.unmountedTyresDOT.get()
            String unmountedTyresDOT = android.databinding.adapters.TextViewBindingAdapter.getTextString(unmountedTyresDotInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> unmountedTyresDOT1 = viewModel.unmountedTyresDOT;
                if ((unmountedTyresDOT1 != null)) {
                    unmountedTyresDOT1.set(unmountedTyresDOT);
                }
            }
        }
    };
    /**
     * Stores the unmounted front-right tread text into
     * unmountedTyresFrontRightTreadDepthInMillimeters, echoing through local field 37, bit
     * 137438953472 (2^37); the same EditText carries the focus wrapper with id 7.
     */
    private android.databinding.InverseBindingListener unmountedTyresFrontRightTreadListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.unmountedTyresFrontRightTreadDepthInMillimeters.get()
            String unmountedTyresFrontRightTreadDepthInMillimeters = android.databinding.adapters.TextViewBindingAdapter.getTextString(unmountedTyresFrontRightTreadInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> unmountedTyresFrontRightTreadDepthInMillimeters1 = viewModel.unmountedTyresFrontRightTreadDepthInMillimeters;
                if ((unmountedTyresFrontRightTreadDepthInMillimeters1 != null)) {
                    unmountedTyresFrontRightTreadDepthInMillimeters1.set(unmountedTyresFrontRightTreadDepthInMillimeters);
                }
            }
        }
    };
    /**
     * Stores the unmounted front-left tread text into
     * unmountedTyresFrontLeftTreadDepthInMillimeters, echoing through local field 44, bit
     * 17592186044416 (2^44).
     */
    private android.databinding.InverseBindingListener unmountedTyresFrontLeftTreadListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.unmountedTyresFrontLeftTreadDepthInMillimeters.get()
            String unmountedTyresFrontLeftTreadDepthInMillimeters = android.databinding.adapters.TextViewBindingAdapter.getTextString(unmountedTyresFrontLeftTreadInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> unmountedTyresFrontLeftTreadDepthInMillimeters1 = viewModel.unmountedTyresFrontLeftTreadDepthInMillimeters;
                if ((unmountedTyresFrontLeftTreadDepthInMillimeters1 != null)) {
                    unmountedTyresFrontLeftTreadDepthInMillimeters1.set(unmountedTyresFrontLeftTreadDepthInMillimeters);
                }
            }
        }
    };
    /**
     * Stores the unmounted rear-right tread text into
     * unmountedTyresRearRightTreadDepthInMillimeters, echoing through local field 43, bit
     * 8796093022208 (2^43).
     */
    private android.databinding.InverseBindingListener unmountedTyresRearRightTreadListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.unmountedTyresRearRightTreadDepthInMillimeters.get()
            String unmountedTyresRearRightTreadDepthInMillimeters = android.databinding.adapters.TextViewBindingAdapter.getTextString(unmountedTyresRearRightTreadInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> unmountedTyresRearRightTreadDepthInMillimeters1 = viewModel.unmountedTyresRearRightTreadDepthInMillimeters;
                if ((unmountedTyresRearRightTreadDepthInMillimeters1 != null)) {
                    unmountedTyresRearRightTreadDepthInMillimeters1.set(unmountedTyresRearRightTreadDepthInMillimeters);
                }
            }
        }
    };
    /**
     * Stores the unmounted rear-left tread text into
     * unmountedTyresRearLeftTreadDepthInMillimeters, echoing through local field 21, bit 2097152
     * (2^21).
     */
    private android.databinding.InverseBindingListener unmountedTyresRearLeftTreadListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.unmountedTyresRearLeftTreadDepthInMillimeters.get()
            String unmountedTyresRearLeftTreadDepthInMillimeters = android.databinding.adapters.TextViewBindingAdapter.getTextString(unmountedTyresRearLeftTreadInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> unmountedTyresRearLeftTreadDepthInMillimeters1 = viewModel.unmountedTyresRearLeftTreadDepthInMillimeters;
                if ((unmountedTyresRearLeftTreadDepthInMillimeters1 != null)) {
                    unmountedTyresRearLeftTreadDepthInMillimeters1.set(unmountedTyresRearLeftTreadDepthInMillimeters);
                }
            }
        }
    };
    /**
     * Stores manufacturerInput's text into manufacturer. The echo through local field 9, bit 512,
     * also updates manufacturerLabel, which stays visible in a short report while the input is
     * hidden.
     */
    private android.databinding.InverseBindingListener manufacturerListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.manufacturer.get()
            String manufacturer = android.databinding.adapters.TextViewBindingAdapter.getTextString(manufacturerInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> manufacturer1 = viewModel.manufacturer;
                if ((manufacturer1 != null)) {
                    manufacturer1.set(manufacturer);
                }
            }
        }
    };
    /**
     * Stores editorNotesInput's text into editorNotes, echoing through local field 11, bit 2048
     * (2^11), mask 0x40000004000800.
     */
    private android.databinding.InverseBindingListener editorNotesListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editorNotes.get()
            String editorNotes = android.databinding.adapters.TextViewBindingAdapter.getTextString(editorNotesInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> editorNotes1 = viewModel.editorNotes;
                if ((editorNotes1 != null)) {
                    editorNotes1.set(editorNotes);
                }
            }
        }
    };
    /**
     * Stores editorNameInput's text into editorName, echoing through local field 1, bit 2, mask
     * 0x40000004000002.
     */
    private android.databinding.InverseBindingListener editorNameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editorName.get()
            String editorName = android.databinding.adapters.TextViewBindingAdapter.getTextString(editorNameInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> editorName1 = viewModel.editorName;
                if ((editorName1 != null)) {
                    editorName1.set(editorName);
                }
            }
        }
    };
    /**
     * Stores emailReceiverInput's text into emailReceiver exactly as typed; no format check
     * happens on this path. Echo: local field 39, bit 549755813888 (2^39).
     */
    private android.databinding.InverseBindingListener emailReceiverListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailReceiver.get()
            String emailReceiver = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailReceiverInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> emailReceiver1 = viewModel.emailReceiver;
                if ((emailReceiver1 != null)) {
                    emailReceiver1.set(emailReceiver);
                }
            }
        }
    };
    /**
     * Stores modelInput's text into model, echoing through local field 38, bit 274877906944
     * (2^38); the input is hidden in a short report but its watcher stays attached.
     */
    private android.databinding.InverseBindingListener modelListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.model.get()
            String model = android.databinding.adapters.TextViewBindingAdapter.getTextString(modelInput);

            pz.pelvitec.activities.report.ValueReportViewModel viewModel = ContentValuationReportBinding.this.viewModel;
            if ((viewModel != null)) {
                android.databinding.ObservableField<String> model1 = viewModel.model;
                if ((model1 != null)) {
                    model1.set(model);
                }
            }
        }
    };
    /**
     * Click wrapper with source id 3, attached to manufacturerWarrantyDateText; the number in a
     * field name is not its source id, so trace callbacks by the id passed to the wrapper.
     */
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Focus wrapper with source id 7, attached to unmountedTyresFrontRightTreadInput and routed to
     * onFirstUnmountedTyreFocusChanged.
     */
    private final android.view.View.OnFocusChangeListener mCallback30;
    /**
     * Click wrapper with source id 2, attached to generalInspectionDateText and routed to
     * GENERAL_INSPECTION_DATE.
     */
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Click wrapper with source id 8, attached to finalizeReportButton and routed to
     * finalizeReport.
     */
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Click wrapper with source id 1, attached to registrationDateText and routed to
     * INITIAL_REGISTRATION_DATE.
     */
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Click wrapper with source id 5, attached to lastServiceDateText and routed to
     * LAST_SERVICE_DATE.
     */
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Focus wrapper with source id 6, attached to mountedTyresFrontRightTreadInput and routed to
     * onFirstMountedTyreFocusChanged.
     */
    private final android.view.View.OnFocusChangeListener mCallback24;
    /**
     * Click wrapper with source id 4, attached to followOnWarrantyDateText and routed to
     * FOLLOW_ON_WARRANTY_DATE.
     */
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Bits 0 to 53 mark changed observables by local field id, bit 54 means rebind everything. The
     * initial -1 sets every bit until the constructor's invalidateAll replaces it with bit 54
     * alone.
     */
    private long dirtyFlags = -1L;

    /**
     * Resolves the 75 views, clears their tags, records this binding on the root, builds the eight
     * callback wrappers and finally invalidates everything. The wrappers are created before
     * invalidateAll so they exist when the first rebind attaches them to their views.
     */
    public ContentValuationReportBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 54 is the number of local observable slots, matching the field ids 0 to 53 that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 54);
        // mapBindings walks the inflated tree and returns 75 entries indexed by binding slot; each
        // cast below assumes the layout places that widget type in that slot, and a mismatch
        // throws ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 75, includes, viewsWithIds);
        this.visualAssessmentList = (app.utilities.UI.ExpandedListView) bindings[70];
        // Clears the tag once the view has been found, leaving it free for application use; every
        // view below gets the same treatment.
        this.visualAssessmentList.setTag(null);
        this.vinLabel = (android.widget.TextView) bindings[1];
        this.vinLabel.setTag(null);
        this.fullReportLabel = (android.widget.TextView) bindings[10];
        this.fullReportLabel.setTag(null);
        this.vehicleTypeSpinner = (android.widget.Spinner) bindings[11];
        this.vehicleTypeSpinner.setTag(null);
        this.vehicleTypeLabel = (android.widget.TextView) bindings[12];
        this.vehicleTypeLabel.setTag(null);
        this.engineInput = (android.widget.EditText) bindings[13];
        this.engineInput.setTag(null);
        this.mileageInput = (android.widget.EditText) bindings[14];
        this.mileageInput.setTag(null);
        this.mileageLabel = (android.widget.TextView) bindings[15];
        this.mileageLabel.setTag(null);
        this.firstSectionLayout = (android.widget.LinearLayout) bindings[16];
        this.firstSectionLayout.setTag(null);
        this.registrationDateText = (android.widget.TextView) bindings[17];
        this.registrationDateText.setTag(null);
        this.firstRegistrationCheckBox = (android.widget.CheckBox) bindings[18];
        this.firstRegistrationCheckBox.setTag(null);
        this.registrationLabel = (android.widget.TextView) bindings[19];
        this.registrationLabel.setTag(null);
        this.inventoryIdLabel = (android.widget.TextView) bindings[2];
        this.inventoryIdLabel.setTag(null);
        this.previousOwnersSpinner = (android.widget.Spinner) bindings[20];
        this.previousOwnersSpinner.setTag(null);
        this.generalInspectionDateText = (android.widget.TextView) bindings[21];
        this.generalInspectionDateText.setTag(null);
        this.generalInspectionAtSaleSpinner = (android.widget.Spinner) bindings[22];
        this.generalInspectionAtSaleSpinner.setTag(null);
        this.previousUsageSpinner = (android.widget.Spinner) bindings[23];
        this.previousUsageSpinner.setTag(null);
        this.previousUsageLabel = (android.widget.TextView) bindings[24];
        this.previousUsageLabel.setTag(null);
        this.countryVersionSpinner = (android.widget.Spinner) bindings[25];
        this.countryVersionSpinner.setTag(null);
        this.countryVersionLabel = (android.widget.TextView) bindings[26];
        this.countryVersionLabel.setTag(null);
        this.manufacturerWarrantyDateText = (android.widget.TextView) bindings[27];
        this.manufacturerWarrantyDateText.setTag(null);
        this.warrantyLabel = (android.widget.TextView) bindings[28];
        this.warrantyLabel.setTag(null);
        this.followOnWarrantyDateText = (android.widget.TextView) bindings[29];
        this.followOnWarrantyDateText.setTag(null);
        this.manufacturerLabel = (android.widget.TextView) bindings[3];
        this.manufacturerLabel.setTag(null);
        this.smokersCarLabel = (android.widget.TextView) bindings[30];
        this.smokersCarLabel.setTag(null);
        this.smokersCarSpinner = (android.widget.Spinner) bindings[31];
        this.smokersCarSpinner.setTag(null);
        this.emissionStickerLabel = (android.widget.TextView) bindings[32];
        this.emissionStickerLabel.setTag(null);
        this.emissionStickerSpinner = (android.widget.Spinner) bindings[33];
        this.emissionStickerSpinner.setTag(null);
        this.accidentCarLabel = (android.widget.TextView) bindings[34];
        this.accidentCarLabel.setTag(null);
        this.accidentCarSpinner = (android.widget.Spinner) bindings[35];
        this.accidentCarSpinner.setTag(null);
        this.driveReadyLabel = (android.widget.TextView) bindings[36];
        this.driveReadyLabel.setTag(null);
        this.driveReadySpinner = (android.widget.Spinner) bindings[37];
        this.driveReadySpinner.setTag(null);
        this.serviceEvidenceSpinner = (android.widget.Spinner) bindings[38];
        this.serviceEvidenceSpinner.setTag(null);
        this.fullServiceHistorySpinner = (android.widget.Spinner) bindings[39];
        this.fullServiceHistorySpinner.setTag(null);
        this.serviceHistoryLabel = (android.widget.TextView) bindings[4];
        this.serviceHistoryLabel.setTag(null);
        this.lastServiceAtMileageInput = (android.widget.EditText) bindings[40];
        this.lastServiceAtMileageInput.setTag(null);
        this.lastServiceDateText = (android.widget.TextView) bindings[41];
        this.lastServiceDateText.setTag(null);
        this.nextServiceAtMileageInput = (android.widget.EditText) bindings[42];
        this.nextServiceAtMileageInput.setTag(null);
        this.overallStateSpinner = (android.widget.Spinner) bindings[43];
        this.overallStateSpinner.setTag(null);
        this.overallStateLabel = (android.widget.TextView) bindings[44];
        this.overallStateLabel.setTag(null);
        this.trailerHitchSpinner = (android.widget.Spinner) bindings[45];
        this.trailerHitchSpinner.setTag(null);
        this.mountedTyresTypeSpinner = (android.widget.Spinner) bindings[46];
        this.mountedTyresTypeSpinner.setTag(null);
        this.mountedWheelsMaterialSpinner = (android.widget.Spinner) bindings[47];
        this.mountedWheelsMaterialSpinner.setTag(null);
        this.mountedTyresFrontSizeInput = (br.com.sapereaude.maskedEditText.MaskedEditText) bindings[48];
        this.mountedTyresFrontSizeInput.setTag(null);
        this.mountedTyresRearSizeInput = (br.com.sapereaude.maskedEditText.MaskedEditText) bindings[49];
        this.mountedTyresRearSizeInput.setTag(null);
        this.vinInput = (android.widget.EditText) bindings[5];
        this.vinInput.setTag(null);
        this.mountedTyresBrandSpinner = (android.widget.Spinner) bindings[50];
        this.mountedTyresBrandSpinner.setTag(null);
        this.mountedTyresLabel = (android.widget.TextView) bindings[51];
        this.mountedTyresLabel.setTag(null);
        this.mountedTyresDotInput = (android.widget.EditText) bindings[52];
        this.mountedTyresDotInput.setTag(null);
        this.mountedTyresFrontRightTreadInput = (android.widget.EditText) bindings[53];
        this.mountedTyresFrontRightTreadInput.setTag(null);
        this.mountedTyresFrontLeftTreadInput = (android.widget.EditText) bindings[54];
        this.mountedTyresFrontLeftTreadInput.setTag(null);
        this.mountedTyresRearRightTreadInput = (android.widget.EditText) bindings[55];
        this.mountedTyresRearRightTreadInput.setTag(null);
        this.mountedTyresRearLeftTreadInput = (android.widget.EditText) bindings[56];
        this.mountedTyresRearLeftTreadInput.setTag(null);
        this.unmountedTyresAvailableCheckBox = (android.widget.CheckBox) bindings[57];
        this.unmountedTyresAvailableCheckBox.setTag(null);
        this.unmountedTyresLayout = (android.widget.LinearLayout) bindings[58];
        this.unmountedTyresLayout.setTag(null);
        this.unmountedTyresTypeSpinner = (android.widget.Spinner) bindings[59];
        this.unmountedTyresTypeSpinner.setTag(null);
        this.unmountedTyresLabel = (android.widget.TextView) bindings[6];
        this.unmountedTyresLabel.setTag(null);
        this.unmountedWheelsMaterialSpinner = (android.widget.Spinner) bindings[60];
        this.unmountedWheelsMaterialSpinner.setTag(null);
        this.unmountedTyresFrontSizeInput = (br.com.sapereaude.maskedEditText.MaskedEditText) bindings[61];
        this.unmountedTyresFrontSizeInput.setTag(null);
        this.unmountedTyresRearSizeInput = (br.com.sapereaude.maskedEditText.MaskedEditText) bindings[62];
        this.unmountedTyresRearSizeInput.setTag(null);
        this.unmountedTyresBrandSpinner = (android.widget.Spinner) bindings[63];
        this.unmountedTyresBrandSpinner.setTag(null);
        this.unmountedTyresBrandLabel = (android.widget.TextView) bindings[64];
        this.unmountedTyresBrandLabel.setTag(null);
        this.unmountedTyresDotInput = (android.widget.EditText) bindings[65];
        this.unmountedTyresDotInput.setTag(null);
        this.unmountedTyresFrontRightTreadInput = (android.widget.EditText) bindings[66];
        this.unmountedTyresFrontRightTreadInput.setTag(null);
        this.unmountedTyresFrontLeftTreadInput = (android.widget.EditText) bindings[67];
        this.unmountedTyresFrontLeftTreadInput.setTag(null);
        this.unmountedTyresRearRightTreadInput = (android.widget.EditText) bindings[68];
        this.unmountedTyresRearRightTreadInput.setTag(null);
        this.unmountedTyresRearLeftTreadInput = (android.widget.EditText) bindings[69];
        this.unmountedTyresRearLeftTreadInput.setTag(null);
        this.manufacturerInput = (android.widget.EditText) bindings[7];
        this.manufacturerInput.setTag(null);
        this.editorNotesInput = (android.widget.EditText) bindings[71];
        this.editorNotesInput.setTag(null);
        this.editorNameInput = (android.widget.EditText) bindings[72];
        this.editorNameInput.setTag(null);
        this.emailReceiverInput = (android.widget.EditText) bindings[73];
        this.emailReceiverInput.setTag(null);
        this.finalizeReportButton = (android.widget.Button) bindings[74];
        this.finalizeReportButton.setTag(null);
        this.editorLabel = (android.widget.TextView) bindings[8];
        this.editorLabel.setTag(null);
        this.modelInput = (android.widget.EditText) bindings[9];
        this.modelInput.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback22 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Two of the eight wrappers are focus listeners, ids 6 and 7; the rest are click
        // listeners, and each passes its id and this binding so events land in the matching
        // switch.
        mCallback30 = new android.databinding.generated.callback.OnFocusChangeListener(this, 7);
        mCallback28 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback29 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback23 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback24 = new android.databinding.generated.callback.OnFocusChangeListener(this, 6);
        mCallback27 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Sets bit 54 and schedules the first pass, which pushes every model value and attaches
        // all listeners; no other path sets bit 54, so without this call the listener block in
        // executeBindings would never run.
        invalidateAll();
    }

    /**
     * Replaces the flags, rather than ORing into them, with 18014398509481984 (2^54). Every mask
     * in executeBindings contains 0x40000000000000, so this one bit reruns every read and write,
     * and it is the only bit that reattaches listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 18014398509481984l;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings, which zeroes the word when it takes its
     * snapshot; a pass already running therefore no longer counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 4, casting the object to ValueReportViewModel; any other id leaves
     * the binding untouched and returns false so the caller knows the variable does not belong
     * here. A wrong object type under id 4 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int index, Object localFieldObj) {
        boolean variableSet = true;
        if (4 == index) {
            setViewModel((pz.pelvitec.activities.report.ValueReportViewModel) localFieldObj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(pz.pelvitec.activities.report.ValueReportViewModel ViewModel) {
        // Registers a listener on the model object itself as local field 26 before storing it, so
        // a whole-object change on the model later arrives as onFieldChange(26, ...). Passing null
        // only removes the listener from the previous model.
        updateRegistration(26, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 26 (67108864) is part of every read mask, so the next pass rereads each
            // observable from the new model and moves each field listener onto it; listeners on
            // the old model's fields are dropped then.
            dirtyFlags |= 67108864;
        }
        // Notifies observers of this binding that variable 4 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered under localFieldId reports a change.
     * The switch sends each of the 54 ids to a handler that casts the object to the type
     * registered under that id in executeBindings or setViewModel; a true result makes the base
     * class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUnmountedTyresAvailable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEditorName((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLocalizedLastServiceDate((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeOverallStateSelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeUnmountedTyresSizeFa((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVehicleTypeSelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeIsFirstRegistration((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeDriveReadySelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeTrailerHitchSelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeManufacturer((android.databinding.ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeMountedTyresRearLeftTreadDepth((android.databinding.ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeEditorNotes((android.databinding.ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeUnmountedTyresTypeSelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeLocalizedFollowOnWarrantyDate((android.databinding.ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeMountedTyresDot((android.databinding.ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeEngine((android.databinding.ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeUnmountedTyresSizeRa((android.databinding.ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeNextServiceAtMileage((android.databinding.ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeMountedTyresTypeSelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeMountedTyresBrandSelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeIsFullReport((android.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeUnmountedTyresRearLeftTreadDepth((android.databinding.ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeMountedTyresFrontLeftTreadDepth((android.databinding.ObservableField<String>) object, fieldId);
            case 23 :
                return onChangeMountedTyresSizeFa((android.databinding.ObservableField<String>) object, fieldId);
            case 24 :
                return onChangeMountedTyresRearRightTreadDepth((android.databinding.ObservableField<String>) object, fieldId);
            case 25 :
                return onChangeAccidentCarSelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 26 :
                return onChangeViewModel((pz.pelvitec.activities.report.ValueReportViewModel) object, fieldId);
            case 27 :
                return onChangeVisualAssessments((android.databinding.ObservableList<pz.pelvitec.activities.report.VisualAssessmentViewModel>) object, fieldId);
            case 28 :
                return onChangeUnmountedTyresBrandSelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 29 :
                return onChangeGeneralInspectionAtSaleSelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 30 :
                return onChangeUnmountedWheelsMaterialSelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 31 :
                return onChangeServiceEvidenceAvailableSelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 32 :
                return onChangeLastServiceAtMileage((android.databinding.ObservableField<String>) object, fieldId);
            case 33 :
                return onChangePreviousUsageSelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 34 :
                return onChangeVin((android.databinding.ObservableField<String>) object, fieldId);
            case 35 :
                return onChangeMountedWheelsMaterialSelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 36 :
                return onChangeMountedTyresSizeRa((android.databinding.ObservableField<String>) object, fieldId);
            case 37 :
                return onChangeUnmountedTyresFrontRightTreadDepth((android.databinding.ObservableField<String>) object, fieldId);
            case 38 :
                return onChangeModel((android.databinding.ObservableField<String>) object, fieldId);
            case 39 :
                return onChangeEmailReceiver((android.databinding.ObservableField<String>) object, fieldId);
            case 40 :
                return onChangeCountryVersionSelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 41 :
                return onChangeLocalizedNextGeneralInspectionDate((android.databinding.ObservableField<String>) object, fieldId);
            case 42 :
                return onChangeInventoryId((android.databinding.ObservableField<String>) object, fieldId);
            case 43 :
                return onChangeUnmountedTyresRearRightTreadDepth((android.databinding.ObservableField<String>) object, fieldId);
            case 44 :
                return onChangeUnmountedTyresFrontLeftTreadDepth((android.databinding.ObservableField<String>) object, fieldId);
            case 45 :
                return onChangeEmissionStickerSelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 46 :
                return onChangeMountedTyresFrontRightTreadDepth((android.databinding.ObservableField<String>) object, fieldId);
            case 47 :
                return onChangeNumberOfPreviousOwnersSelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 48 :
                return onChangeFullServiceHistoryAvailableSelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 49 :
                return onChangeLocalizedManufacturerWarrantyDate((android.databinding.ObservableField<String>) object, fieldId);
            case 50 :
                return onChangeLocalizedRegistrationDate((android.databinding.ObservableField<String>) object, fieldId);
            case 51 :
                return onChangeUnmountedTyresDot((android.databinding.ObservableField<String>) object, fieldId);
            case 52 :
                return onChangeMileage((android.databinding.ObservableField<String>) object, fieldId);
            case 53 :
                return onChangeSmokersCarSelectedIndex((android.databinding.ObservableInt) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }
    /**
     * Each handler below keeps one rule: only fieldId 0, the id an observable sends when its whole
     * value changes, marks its bit and returns true. Here that is bit 53 (9007199254740992), read
     * by mask 0x60000004000000 to reselect smokersCarSpinner; any other fieldId returns false.
     */
    private boolean onChangeSmokersCarSelectedIndex(android.databinding.ObservableInt SmokersCarSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 9007199254740992l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 52 (4503599627370496) for mileage, waking the read and the setText on mileageInput
     * under mask 0x50000004000000.
     */
    private boolean onChangeMileage(android.databinding.ObservableField<String> Mileage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4503599627370496l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 51 (2251799813685248) for unmountedTyresDOT, waking the setText on
     * unmountedTyresDotInput under mask 0x48000004000000.
     */
    private boolean onChangeUnmountedTyresDot(android.databinding.ObservableField<String> UnmountedTyresDOT, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2251799813685248l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 50 (1125899906842624) for localizedRegistrationDate, the only source of
     * registrationDateText's text, under mask 0x44000004000000.
     */
    private boolean onChangeLocalizedRegistrationDate(android.databinding.ObservableField<String> LocalizedRegistrationDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1125899906842624l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 49 (562949953421312) for localizedManufacturerWarrantyDate, shown in
     * manufacturerWarrantyDateText under mask 0x42000004000000.
     */
    private boolean onChangeLocalizedManufacturerWarrantyDate(android.databinding.ObservableField<String> LocalizedManufacturerWarrantyDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 562949953421312l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 47 (140737488355328) for numberOfPreviousOwnersSelectedIndex, reselecting
     * previousOwnersSpinner under mask 0x40800004000000.
     */
    private boolean onChangeNumberOfPreviousOwnersSelectedIndex(android.databinding.ObservableInt NumberOfPreviousOwnersSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 140737488355328l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 46 (70368744177664) for the mounted front-right tread depth, updating
     * mountedTyresFrontRightTreadInput under mask 0x40400004000000.
     */
    private boolean onChangeMountedTyresFrontRightTreadDepth(android.databinding.ObservableField<String> MountedTyresFrontRightTreadDepthInMillimeters, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 70368744177664l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 45 (35184372088832) for emissionStickerSelectedIndex, reselecting
     * emissionStickerSpinner under mask 0x40200004000000.
     */
    private boolean onChangeEmissionStickerSelectedIndex(android.databinding.ObservableInt EmissionStickerSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 35184372088832l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 44 (17592186044416) for the unmounted front-left tread depth, under mask
     * 0x40100004000000.
     */
    private boolean onChangeUnmountedTyresFrontLeftTreadDepth(android.databinding.ObservableField<String> UnmountedTyresFrontLeftTreadDepthInMillimeters, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 17592186044416l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 43 (8796093022208) for the unmounted rear-right tread depth, under mask
     * 0x40080004000000.
     */
    private boolean onChangeUnmountedTyresRearRightTreadDepth(android.databinding.ObservableField<String> UnmountedTyresRearRightTreadDepthInMillimeters, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8796093022208l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 42 (4398046511104) for inventoryId. No widget writes this field back, so changes
     * made by the view model are the only ones that reach inventoryIdLabel (mask
     * 0x40040004000000).
     */
    private boolean onChangeInventoryId(android.databinding.ObservableField<String> InventoryId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4398046511104l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 41 (2199023255552) for localizedNextGeneralInspectionDate; this fires both for
     * view model changes and for echoes from generalInspectionDateText's own text watcher.
     */
    private boolean onChangeLocalizedNextGeneralInspectionDate(android.databinding.ObservableField<String> LocalizedNextGeneralInspectionDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2199023255552l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 39 (549755813888) for emailReceiver, updating emailReceiverInput under mask
     * 0x40008004000000.
     */
    private boolean onChangeEmailReceiver(android.databinding.ObservableField<String> EmailReceiver, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 549755813888l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 38 (274877906944) for model, updating modelInput under mask 0x40004004000000.
     */
    private boolean onChangeModel(android.databinding.ObservableField<String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 274877906944l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 37 (137438953472) for the unmounted front-right tread depth, under mask
     * 0x40002004000000.
     */
    private boolean onChangeUnmountedTyresFrontRightTreadDepth(android.databinding.ObservableField<String> UnmountedTyresFrontRightTreadDepthInMillimeters, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 137438953472l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 36 (68719476736) for mountedTyresSize_RA, updating the masked rear size input
     * under mask 0x40001004000000.
     */
    private boolean onChangeMountedTyresSizeRa(android.databinding.ObservableField<String> MountedTyresSize_RA, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 68719476736l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 48 (281474976710656) for fullServiceHistoryAvailableSelectedIndex, under mask
     * 0x41000004000000.
     */
    private boolean onChangeFullServiceHistoryAvailableSelectedIndex(android.databinding.ObservableInt FullServiceHistoryAvailableSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 281474976710656l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 32 (4294967296) for lastServiceAtMileage; as a long literal it lies above every
     * int bit, and mask 0x40000104000000 tests it.
     */
    private boolean onChangeLastServiceAtMileage(android.databinding.ObservableField<String> LastServiceAtMileage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4294967296l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 34 (17179869184) for vin; the single mask 0x40000404000000 then updates both
     * vinLabel and vinInput.
     */
    private boolean onChangeVin(android.databinding.ObservableField<String> Vin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 17179869184l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 17 (131072) for nextServiceAtMileage, updating nextServiceAtMileageInput under
     * mask 0x40000004020000.
     */
    private boolean onChangeNextServiceAtMileage(android.databinding.ObservableField<String> NextServiceAtMileage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 131072l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 23 (8388608) for mountedTyresSize_FA, updating the masked front size input under
     * mask 0x40000004800000.
     */
    private boolean onChangeMountedTyresSizeFa(android.databinding.ObservableField<String> MountedTyresSize_FA, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8388608l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 31 (2147483648) for serviceEvidenceAvailableSelectedIndex, under mask
     * 0x40000084000000.
     */
    private boolean onChangeServiceEvidenceAvailableSelectedIndex(android.databinding.ObservableInt ServiceEvidenceAvailableSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2147483648l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 33 (8589934592) for previousUsageSelectedIndex, under mask 0x40000204000000.
     */
    private boolean onChangePreviousUsageSelectedIndex(android.databinding.ObservableInt PreviousUsageSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8589934592l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 16 (65536) for unmountedTyresSize_RA, under mask 0x40000004010000.
     */
    private boolean onChangeUnmountedTyresSizeRa(android.databinding.ObservableField<String> UnmountedTyresSize_RA, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 65536l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 29 (536870912) for generalInspectionAtSaleSelectedIndex, under mask
     * 0x40000024000000.
     */
    private boolean onChangeGeneralInspectionAtSaleSelectedIndex(android.databinding.ObservableInt GeneralInspectionAtSaleSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 536870912l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0 (value 1) for unmountedTyresAvailable; mask 0x40000004000001 then sets the
     * checkbox, the section visibility and nine enabled states in one pass.
     */
    private boolean onChangeUnmountedTyresAvailable(android.databinding.ObservableBoolean UnmountedTyresAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 1 (value 2) for editorName, updating editorNameInput under mask 0x40000004000002.
     */
    private boolean onChangeEditorName(android.databinding.ObservableField<String> EditorName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 27 (134217728) for the visualAssessments list, so mask 0x4000000c000000 hands the
     * list to the list adapter again.
     */
    private boolean onChangeVisualAssessments(android.databinding.ObservableList<pz.pelvitec.activities.report.VisualAssessmentViewModel> VisualAssessments, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 134217728l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 12 (4096) for unmountedTyresTypeSelectedIndex, under mask 0x40000004001000.
     */
    private boolean onChangeUnmountedTyresTypeSelectedIndex(android.databinding.ObservableInt UnmountedTyresTypeSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4096l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 3 (value 8) for overallStateSelectedIndex, under mask 0x40000004000008.
     */
    private boolean onChangeOverallStateSelectedIndex(android.databinding.ObservableInt OverallStateSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 11 (2048) for editorNotes, under mask 0x40000004000800.
     */
    private boolean onChangeEditorNotes(android.databinding.ObservableField<String> EditorNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2048l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 5 (value 32) for vehicleTypeSelectedIndex, reselecting vehicleTypeSpinner under
     * mask 0x40000004000020.
     */
    private boolean onChangeVehicleTypeSelectedIndex(android.databinding.ObservableInt VehicleTypeSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 22 (4194304) for the mounted front-left tread depth, under mask 0x40000004400000.
     */
    private boolean onChangeMountedTyresFrontLeftTreadDepth(android.databinding.ObservableField<String> MountedTyresFrontLeftTreadDepthInMillimeters, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4194304l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 6 (value 64) for isFirstRegistration; mask 0x40000004000040 then updates the
     * checkbox and eleven enabled states together.
     */
    private boolean onChangeIsFirstRegistration(android.databinding.ObservableBoolean IsFirstRegistration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 15 (32768) for engine, updating engineInput under mask 0x40000004008000.
     */
    private boolean onChangeEngine(android.databinding.ObservableField<String> Engine, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32768l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 14 (16384) for mountedTyresDOT, under mask 0x40000004004000.
     */
    private boolean onChangeMountedTyresDot(android.databinding.ObservableField<String> MountedTyresDOT, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16384l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 8 (256) for trailerHitchSelectedIndex, under mask 0x40000004000100.
     */
    private boolean onChangeTrailerHitchSelectedIndex(android.databinding.ObservableInt TrailerHitchSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 256l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 13 (8192) for localizedFollowOnWarrantyDate, the only source of
     * followOnWarrantyDateText's text.
     */
    private boolean onChangeLocalizedFollowOnWarrantyDate(android.databinding.ObservableField<String> LocalizedFollowOnWarrantyDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8192l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 9 (512) for manufacturer; mask 0x40000004000200 then updates manufacturerLabel and
     * manufacturerInput together.
     */
    private boolean onChangeManufacturer(android.databinding.ObservableField<String> Manufacturer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 512l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 7 (128) for driveReadySelectedIndex, under mask 0x40000004000080.
     */
    private boolean onChangeDriveReadySelectedIndex(android.databinding.ObservableInt DriveReadySelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 20 (1048576) for isFullReport; mask 0x40000004100000 then switches the visibility
     * of all thirty-four full-report views at once.
     */
    private boolean onChangeIsFullReport(android.databinding.ObservableBoolean IsFullReport, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1048576l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 21 (2097152) for the unmounted rear-left tread depth, under mask 0x40000004200000.
     */
    private boolean onChangeUnmountedTyresRearLeftTreadDepth(android.databinding.ObservableField<String> UnmountedTyresRearLeftTreadDepthInMillimeters, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2097152l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 40 (1099511627776) for countryVersionSelectedIndex, under mask 0x40010004000000.
     */
    private boolean onChangeCountryVersionSelectedIndex(android.databinding.ObservableInt CountryVersionSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1099511627776l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 19 (524288) for mountedTyresBrandSelectedIndex, under mask 0x40000004080000.
     */
    private boolean onChangeMountedTyresBrandSelectedIndex(android.databinding.ObservableInt MountedTyresBrandSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 524288l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 18 (262144) for mountedTyresTypeSelectedIndex, under mask 0x40000004040000.
     */
    private boolean onChangeMountedTyresTypeSelectedIndex(android.databinding.ObservableInt MountedTyresTypeSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 262144l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 30 (1073741824) for unmountedWheelsMaterialSelectedIndex, under mask
     * 0x40000044000000.
     */
    private boolean onChangeUnmountedWheelsMaterialSelectedIndex(android.databinding.ObservableInt UnmountedWheelsMaterialSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1073741824l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 25 (33554432) for accidentCarSelectedIndex, under mask 0x40000006000000.
     */
    private boolean onChangeAccidentCarSelectedIndex(android.databinding.ObservableInt AccidentCarSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 33554432l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 28 (268435456) for unmountedTyresBrandSelectedIndex, under mask 0x40000014000000.
     */
    private boolean onChangeUnmountedTyresBrandSelectedIndex(android.databinding.ObservableInt UnmountedTyresBrandSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 268435456l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 2 (value 4) for localizedLastServiceDate, the text of lastServiceDateText, under
     * mask 0x40000004000004.
     */
    private boolean onChangeLocalizedLastServiceDate(android.databinding.ObservableField<String> LocalizedLastServiceDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 4 (value 16) for unmountedTyresSize_FA, under mask 0x40000004000010.
     */
    private boolean onChangeUnmountedTyresSizeFa(android.databinding.ObservableField<String> UnmountedTyresSize_FA, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 10 (1024) for the mounted rear-left tread depth, under mask 0x40000004000400.
     */
    private boolean onChangeMountedTyresRearLeftTreadDepth(android.databinding.ObservableField<String> MountedTyresRearLeftTreadDepthInMillimeters, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1024l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 24 (16777216) for the mounted rear-right tread depth, under mask 0x40000005000000.
     */
    private boolean onChangeMountedTyresRearRightTreadDepth(android.databinding.ObservableField<String> MountedTyresRearRightTreadDepthInMillimeters, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16777216l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 35 (34359738368) for mountedWheelsMaterialSelectedIndex, under mask
     * 0x40000804000000.
     */
    private boolean onChangeMountedWheelsMaterialSelectedIndex(android.databinding.ObservableInt MountedWheelsMaterialSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 34359738368l;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 26 (67108864), which every read mask contains, so a whole-object change on the
     * model rereads everything. A change reported with a specific non-zero property id is ignored
     * here; the bound fields are watched through their own slots instead.
     */
    private boolean onChangeViewModel(pz.pelvitec.activities.report.ValueReportViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 67108864l;
            }
            return true;
        }
        return false;
    }
    /**
     * Works in two phases: first it reads each observable whose bit is set into locals, moving
     * listeners as it goes; then it writes those locals into widgets. Each widget write is guarded
     * by the same mask as the read that produced its value, so changing one mask without its twin
     * would push a default instead of the model's value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change arriving while this pass runs
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults for a skipped block or a null model or field: null text, index 0 and false.
        // Because write masks match read masks, a default reaches a widget only when its source
        // really is null, which blanks text, selects position 0 or unticks a box.
        java.lang.String viewModelLocalizedManufacturerWarrantyDateGet = null;
        boolean viewModelUnmountedTyresAvailableGet = false;
        // Read once into a local so every block of this pass uses the same model even if
        // setViewModel runs meanwhile; that call sets bit 26, which brings the new model in on the
        // next pass.
        pz.pelvitec.activities.report.ValueReportViewModel viewModel = this.viewModel;
        int viewModelUnmountedTyresAvailableViewVISIBLEViewGONE = 0;
        boolean viewModelIsFirstRegistrationGet = false;
        int viewModelGeneralInspectionAtSaleSelectedIndexGet = 0;
        boolean viewModelIsFirstRegistrationRegistrationFieldsIsEnabled = false;
        java.lang.String viewModelManufacturerGet = null;
        java.lang.String viewModelMountedTyresDOTGet = null;
        int viewModelIsFullReportViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNextServiceAtMileageGet = null;
        int viewModelMountedTyresTypeSelectedIndexGet = 0;
        int viewModelNumberOfPreviousOwnersSelectedIndexGet = 0;
        java.lang.String viewModelEngineGet = null;
        int viewModelTrailerHitchSelectedIndexGet = 0;
        java.lang.String viewModelVinGet = null;
        int viewModelOverallStateSelectedIndexGet = 0;
        java.lang.String viewModelMountedTyresRearLeftTreadDepthInMillimetersGet = null;
        java.lang.String viewModelMountedTyresRearRightTreadDepthInMillimetersGet = null;
        java.lang.String viewModelMountedTyresFrontLeftTreadDepthInMillimetersGet = null;
        java.lang.String viewModelMountedTyresFrontRightTreadDepthInMillimetersGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelVisualAssessmentItemBinding = null;
        android.databinding.ObservableList<pz.pelvitec.activities.report.VisualAssessmentViewModel> viewModelVisualAssessments = null;
        java.lang.String viewModelLocalizedRegistrationDateGet = null;
        java.lang.String viewModelLocalizedLastServiceDateGet = null;
        int viewModelServiceEvidenceAvailableSelectedIndexGet = 0;
        int viewModelCountryVersionSelectedIndexGet = 0;
        java.lang.String viewModelMountedTyresSize_RAGet = null;
        int viewModelVehicleTypeSelectedIndexGet = 0;
        int viewModelDriveReadySelectedIndexGet = 0;
        int viewModelMountedTyresBrandSelectedIndexGet = 0;
        int viewModelMountedWheelsMaterialSelectedIndexGet = 0;
        int viewModelAccidentCarSelectedIndexGet = 0;
        int viewModelEmissionStickerSelectedIndexGet = 0;
        int viewModelSmokersCarSelectedIndexGet = 0;
        java.lang.String viewModelInventoryIdGet = null;
        java.lang.String viewModelUnmountedTyresRearLeftTreadDepthInMillimetersGet = null;
        int viewModelPreviousUsageSelectedIndexGet = 0;
        java.lang.String viewModelEditorNotesGet = null;
        java.lang.String viewModelModelGet = null;
        java.lang.String viewModelEditorNameGet = null;
        int viewModelUnmountedTyresBrandSelectedIndexGet = 0;
        int viewModelUnmountedTyresTypeSelectedIndexGet = 0;
        int viewModelUnmountedWheelsMaterialSelectedIndexGet = 0;
        java.lang.String viewModelUnmountedTyresRearRightTreadDepthInMillimetersGet = null;
        java.lang.String viewModelMountedTyresSize_FAGet = null;
        java.lang.String viewModelUnmountedTyresFrontRightTreadDepthInMillimetersGet = null;
        java.lang.String viewModelLastServiceAtMileageGet = null;
        java.lang.String viewModelUnmountedTyresDOTGet = null;
        java.lang.String viewModelUnmountedTyresFrontLeftTreadDepthInMillimetersGet = null;
        java.lang.String viewModelEmailReceiverGet = null;
        java.lang.String viewModelLocalizedFollowOnWarrantyDateGet = null;
        java.lang.String viewModelLocalizedNextGeneralInspectionDateGet = null;
        java.lang.String viewModelUnmountedTyresSize_FAGet = null;
        java.lang.String viewModelMileageGet = null;
        int viewModelFullServiceHistoryAvailableSelectedIndexGet = 0;
        java.lang.String viewModelUnmountedTyresSize_RAGet = null;

        // 0x7fffffffffffff covers bits 0 to 54 (36028797018963967, or 2^55 - 1); if none is set,
        // no observable is read. After invalidateAll the word is 2^54, so every block below runs.
        if ((dirtyFlags & 0x7fffffffffffffl) != 0) {


            // Mask 0x40000004000001 = 2^54 + 2^26 + 2^0 = 18014398576590849: the block runs on a
            // full invalidation, a new view model, or a change of unmountedTyresAvailable. Every
            // read block below has the same shape with its own field bit.
            if ((dirtyFlags & 0x40000004000001l) != 0) {
                    android.databinding.ObservableBoolean viewModelUnmountedTyresAvailable = null;
                    if (viewModel != null) {
                        // read viewModel.unmountedTyresAvailable
                        viewModelUnmountedTyresAvailable = viewModel.unmountedTyresAvailable;
                    }
                    // Moves the slot 0 listener onto the observable found now, dropping any
                    // listener left on an older model's field; with a null model it only
                    // unregisters, so the old model's changes stop reaching this binding.
                    updateRegistration(0, viewModelUnmountedTyresAvailable);

                    if (viewModelUnmountedTyresAvailable != null) {
                        // read viewModel.unmountedTyresAvailable.get()
                        viewModelUnmountedTyresAvailableGet = viewModelUnmountedTyresAvailable.get();
                    }
                if((dirtyFlags & 0x40000004000001l) != 0) {
                        if(viewModelUnmountedTyresAvailableGet) {
                                dirtyFlags |= 0x1000000000000000l;
                        }
                        else {
                                dirtyFlags |= 0x800000000000000l;
                        }
                }

                    // GONE rather than INVISIBLE, so the unmounted tyre section also releases its
                    // layout space when the value is false.
                    viewModelUnmountedTyresAvailableViewVISIBLEViewGONE = viewModelUnmountedTyresAvailableGet
                            ? android.view.View.VISIBLE
                            : android.view.View.GONE;
            }
            // Bit 1: reads editorName through slot 1; the value only feeds editorNameInput.
            if ((dirtyFlags & 0x40000004000002l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelEditorName = null;
                    if (viewModel != null) {
                        // read viewModel.editorName
                        viewModelEditorName = viewModel.editorName;
                    }
                    updateRegistration(1, viewModelEditorName);

                    if (viewModelEditorName != null) {
                        viewModelEditorNameGet = viewModelEditorName.get();
                    }
            }
            // Bit 2: reads localizedLastServiceDate through slot 2 for lastServiceDateText, which
            // has a click callback but no text watcher, so this value only flows to the screen.
            if ((dirtyFlags & 0x40000004000004l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelLocalizedLastServiceDate = null;
                    if (viewModel != null) {
                        // read viewModel.localizedLastServiceDate
                        viewModelLocalizedLastServiceDate = viewModel.localizedLastServiceDate;
                    }
                    updateRegistration(2, viewModelLocalizedLastServiceDate);

                    if (viewModelLocalizedLastServiceDate != null) {
                        viewModelLocalizedLastServiceDateGet = viewModelLocalizedLastServiceDate.get();
                    }
            }
            // Bit 3: reads overallStateSelectedIndex through slot 3; the default 0 selects the
            // first item when the field is missing.
            if ((dirtyFlags & 0x40000004000008l) != 0) {
                    android.databinding.ObservableInt viewModelOverallStateSelectedIndex = null;
                    if (viewModel != null) {
                        // read viewModel.overallStateSelectedIndex
                        viewModelOverallStateSelectedIndex = viewModel.overallStateSelectedIndex;
                    }
                    updateRegistration(3, viewModelOverallStateSelectedIndex);

                    if (viewModelOverallStateSelectedIndex != null) {
                        viewModelOverallStateSelectedIndexGet = viewModelOverallStateSelectedIndex.get();
                    }
            }
            // Bit 4: reads unmountedTyresSize_FA through slot 4 for the masked unmounted front
            // size input.
            if ((dirtyFlags & 0x40000004000010l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelUnmountedTyresSize_FA = null;
                    if (viewModel != null) {
                        // read viewModel.unmountedTyresSize_FA
                        viewModelUnmountedTyresSize_FA = viewModel.unmountedTyresSize_FA;
                    }
                    updateRegistration(4, viewModelUnmountedTyresSize_FA);

                    if (viewModelUnmountedTyresSize_FA != null) {
                        viewModelUnmountedTyresSize_FAGet = viewModelUnmountedTyresSize_FA.get();
                    }
            }
            // Bit 5: reads vehicleTypeSelectedIndex through slot 5 for setSelectedItemPosition on
            // vehicleTypeSpinner.
            if ((dirtyFlags & 0x40000004000020l) != 0) {
                    android.databinding.ObservableInt viewModelVehicleTypeSelectedIndex = null;
                    if (viewModel != null) {
                        // read viewModel.vehicleTypeSelectedIndex
                        viewModelVehicleTypeSelectedIndex = viewModel.vehicleTypeSelectedIndex;
                    }
                    updateRegistration(5, viewModelVehicleTypeSelectedIndex);

                    if (viewModelVehicleTypeSelectedIndex != null) {
                        viewModelVehicleTypeSelectedIndexGet = viewModelVehicleTypeSelectedIndex.get();
                    }
            }
            // Bit 6: reads isFirstRegistration through slot 6; the checkbox state and the negated
            // enable flag both come from this one read, so they cannot disagree within a pass.
            if ((dirtyFlags & 0x40000004000040l) != 0) {
                    android.databinding.ObservableBoolean viewModelIsFirstRegistration = null;
                    if (viewModel != null) {
                        // read viewModel.isFirstRegistration
                        viewModelIsFirstRegistration = viewModel.isFirstRegistration;
                    }
                    updateRegistration(6, viewModelIsFirstRegistration);

                    if (viewModelIsFirstRegistration != null) {
                        viewModelIsFirstRegistrationGet = viewModelIsFirstRegistration.get();
                    }

                if((dirtyFlags & 0x40000004000040l) != 0) {
                        if(viewModelIsFirstRegistrationGet) {
                                dirtyFlags |= 0x400000000000000l;
                        }
                        else {
                                dirtyFlags |= 0x200000000000000l;
                        }
                }


                    // read !viewModel.isFirstRegistration
                    viewModelIsFirstRegistrationRegistrationFieldsIsEnabled = !viewModelIsFirstRegistrationGet;
            }
            // Bit 7: reads driveReadySelectedIndex through slot 7.
            if ((dirtyFlags & 0x40000004000080l) != 0) {
                    android.databinding.ObservableInt viewModelDriveReadySelectedIndex = null;
                    if (viewModel != null) {
                        // read viewModel.driveReadySelectedIndex
                        viewModelDriveReadySelectedIndex = viewModel.driveReadySelectedIndex;
                    }
                    updateRegistration(7, viewModelDriveReadySelectedIndex);

                    if (viewModelDriveReadySelectedIndex != null) {
                        viewModelDriveReadySelectedIndexGet = viewModelDriveReadySelectedIndex.get();
                    }
            }
            // Bit 8: reads trailerHitchSelectedIndex through slot 8.
            if ((dirtyFlags & 0x40000004000100l) != 0) {
                    android.databinding.ObservableInt viewModelTrailerHitchSelectedIndex = null;
                    if (viewModel != null) {
                        // read viewModel.trailerHitchSelectedIndex
                        viewModelTrailerHitchSelectedIndex = viewModel.trailerHitchSelectedIndex;
                    }
                    updateRegistration(8, viewModelTrailerHitchSelectedIndex);

                    if (viewModelTrailerHitchSelectedIndex != null) {
                        viewModelTrailerHitchSelectedIndexGet = viewModelTrailerHitchSelectedIndex.get();
                    }
            }
            // Bit 9: reads manufacturer through slot 9; the one value later goes to both
            // manufacturerLabel and manufacturerInput.
            if ((dirtyFlags & 0x40000004000200l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelManufacturer = null;
                    if (viewModel != null) {
                        // read viewModel.manufacturer
                        viewModelManufacturer = viewModel.manufacturer;
                    }
                    updateRegistration(9, viewModelManufacturer);

                    if (viewModelManufacturer != null) {
                        viewModelManufacturerGet = viewModelManufacturer.get();
                    }
            }
            // Bit 10: reads the mounted rear-left tread depth through slot 10 as a String, shown
            // without formatting.
            if ((dirtyFlags & 0x40000004000400l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelMountedTyresRearLeftTreadDepthInMillimeters = null;
                    if (viewModel != null) {
                        // read viewModel.mountedTyresRearLeftTreadDepthInMillimeters
                        viewModelMountedTyresRearLeftTreadDepthInMillimeters = viewModel.mountedTyresRearLeftTreadDepthInMillimeters;
                    }
                    updateRegistration(10, viewModelMountedTyresRearLeftTreadDepthInMillimeters);

                    if (viewModelMountedTyresRearLeftTreadDepthInMillimeters != null) {
                        viewModelMountedTyresRearLeftTreadDepthInMillimetersGet = viewModelMountedTyresRearLeftTreadDepthInMillimeters.get();
                    }
            }
            // Bit 11: reads editorNotes through slot 11.
            if ((dirtyFlags & 0x40000004000800l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelEditorNotes = null;
                    if (viewModel != null) {
                        // read viewModel.editorNotes
                        viewModelEditorNotes = viewModel.editorNotes;
                    }
                    updateRegistration(11, viewModelEditorNotes);

                    if (viewModelEditorNotes != null) {
                        viewModelEditorNotesGet = viewModelEditorNotes.get();
                    }
            }
            // Bit 12: reads unmountedTyresTypeSelectedIndex through slot 12; the spinner is set
            // even while disabled, so it still shows the stored choice.
            if ((dirtyFlags & 0x40000004001000l) != 0) {
                    android.databinding.ObservableInt viewModelUnmountedTyresTypeSelectedIndex = null;
                    if (viewModel != null) {
                        // read viewModel.unmountedTyresTypeSelectedIndex
                        viewModelUnmountedTyresTypeSelectedIndex = viewModel.unmountedTyresTypeSelectedIndex;
                    }
                    updateRegistration(12, viewModelUnmountedTyresTypeSelectedIndex);

                    if (viewModelUnmountedTyresTypeSelectedIndex != null) {
                        viewModelUnmountedTyresTypeSelectedIndexGet = viewModelUnmountedTyresTypeSelectedIndex.get();
                    }
            }
            // Bit 13: reads localizedFollowOnWarrantyDate through slot 13, a one-way value for
            // followOnWarrantyDateText.
            if ((dirtyFlags & 0x40000004002000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelLocalizedFollowOnWarrantyDate = null;
                    if (viewModel != null) {
                        // read viewModel.localizedFollowOnWarrantyDate
                        viewModelLocalizedFollowOnWarrantyDate = viewModel.localizedFollowOnWarrantyDate;
                    }
                    updateRegistration(13, viewModelLocalizedFollowOnWarrantyDate);

                    if (viewModelLocalizedFollowOnWarrantyDate != null) {
                        viewModelLocalizedFollowOnWarrantyDateGet = viewModelLocalizedFollowOnWarrantyDate.get();
                    }
            }
            // Bit 14: reads mountedTyresDOT through slot 14.
            if ((dirtyFlags & 0x40000004004000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelMountedTyresDOT = null;
                    if (viewModel != null) {
                        // read viewModel.mountedTyresDOT
                        viewModelMountedTyresDOT = viewModel.mountedTyresDOT;
                    }
                    updateRegistration(14, viewModelMountedTyresDOT);

                    if (viewModelMountedTyresDOT != null) {
                        viewModelMountedTyresDOTGet = viewModelMountedTyresDOT.get();
                    }
            }
            // Bit 15: reads engine through slot 15.
            if ((dirtyFlags & 0x40000004008000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelEngine = null;
                    if (viewModel != null) {
                        // read viewModel.engine
                        viewModelEngine = viewModel.engine;
                    }
                    updateRegistration(15, viewModelEngine);

                    if (viewModelEngine != null) {
                        viewModelEngineGet = viewModelEngine.get();
                    }
            }
            // Bit 16: reads unmountedTyresSize_RA through slot 16.
            if ((dirtyFlags & 0x40000004010000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelUnmountedTyresSize_RA = null;
                    if (viewModel != null) {
                        // read viewModel.unmountedTyresSize_RA
                        viewModelUnmountedTyresSize_RA = viewModel.unmountedTyresSize_RA;
                    }
                    updateRegistration(16, viewModelUnmountedTyresSize_RA);

                    if (viewModelUnmountedTyresSize_RA != null) {
                        viewModelUnmountedTyresSize_RAGet = viewModelUnmountedTyresSize_RA.get();
                    }
            }
            // Bit 17: reads nextServiceAtMileage through slot 17.
            if ((dirtyFlags & 0x40000004020000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelNextServiceAtMileage = null;
                    if (viewModel != null) {
                        // read viewModel.nextServiceAtMileage
                        viewModelNextServiceAtMileage = viewModel.nextServiceAtMileage;
                    }
                    updateRegistration(17, viewModelNextServiceAtMileage);

                    if (viewModelNextServiceAtMileage != null) {
                        viewModelNextServiceAtMileageGet = viewModelNextServiceAtMileage.get();
                    }
            }
            // Bit 18: reads mountedTyresTypeSelectedIndex through slot 18.
            if ((dirtyFlags & 0x40000004040000l) != 0) {
                    android.databinding.ObservableInt viewModelMountedTyresTypeSelectedIndex = null;
                    if (viewModel != null) {
                        // read viewModel.mountedTyresTypeSelectedIndex
                        viewModelMountedTyresTypeSelectedIndex = viewModel.mountedTyresTypeSelectedIndex;
                    }
                    updateRegistration(18, viewModelMountedTyresTypeSelectedIndex);

                    if (viewModelMountedTyresTypeSelectedIndex != null) {
                        viewModelMountedTyresTypeSelectedIndexGet = viewModelMountedTyresTypeSelectedIndex.get();
                    }
            }
            // Bit 19: reads mountedTyresBrandSelectedIndex through slot 19.
            if ((dirtyFlags & 0x40000004080000l) != 0) {
                    android.databinding.ObservableInt viewModelMountedTyresBrandSelectedIndex = null;
                    if (viewModel != null) {
                        // read viewModel.mountedTyresBrandSelectedIndex
                        viewModelMountedTyresBrandSelectedIndex = viewModel.mountedTyresBrandSelectedIndex;
                    }
                    updateRegistration(19, viewModelMountedTyresBrandSelectedIndex);

                    if (viewModelMountedTyresBrandSelectedIndex != null) {
                        viewModelMountedTyresBrandSelectedIndexGet = viewModelMountedTyresBrandSelectedIndex.get();
                    }
            }
            // Bit 20: reads isFullReport through slot 20 and turns it into VISIBLE or GONE for
            // thirty-four views. No widget writes this field, so only the view model switches
            // between full and short report.
            if ((dirtyFlags & 0x40000004100000l) != 0) {
                    android.databinding.ObservableBoolean viewModelIsFullReport = null;
                    boolean viewModelIsFullReportGet = false;
                    if (viewModel != null) {
                        // read viewModel.isFullReport
                        viewModelIsFullReport = viewModel.isFullReport;
                    }
                    updateRegistration(20, viewModelIsFullReport);

                    if (viewModelIsFullReport != null) {
                        viewModelIsFullReportGet = viewModelIsFullReport.get();
                    }

                if((dirtyFlags & 0x40000004100000l) != 0) {
                        if(viewModelIsFullReportGet) {
                                dirtyFlags |= 0x100000000000000l;
                        }
                        else {
                                dirtyFlags |= 0x80000000000000l;
                        }
                }

                    viewModelIsFullReportViewVISIBLEViewGONE = viewModelIsFullReportGet
                            ? android.view.View.VISIBLE
                            : android.view.View.GONE;
            }
            // Bit 21: reads the unmounted rear-left tread depth through slot 21.
            if ((dirtyFlags & 0x40000004200000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelUnmountedTyresRearLeftTreadDepthInMillimeters = null;
                    if (viewModel != null) {
                        // read viewModel.unmountedTyresRearLeftTreadDepthInMillimeters
                        viewModelUnmountedTyresRearLeftTreadDepthInMillimeters = viewModel.unmountedTyresRearLeftTreadDepthInMillimeters;
                    }
                    updateRegistration(21, viewModelUnmountedTyresRearLeftTreadDepthInMillimeters);

                    if (viewModelUnmountedTyresRearLeftTreadDepthInMillimeters != null) {
                        viewModelUnmountedTyresRearLeftTreadDepthInMillimetersGet = viewModelUnmountedTyresRearLeftTreadDepthInMillimeters.get();
                    }
            }
            // Bit 22: reads the mounted front-left tread depth through slot 22.
            if ((dirtyFlags & 0x40000004400000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelMountedTyresFrontLeftTreadDepthInMillimeters = null;
                    if (viewModel != null) {
                        // read viewModel.mountedTyresFrontLeftTreadDepthInMillimeters
                        viewModelMountedTyresFrontLeftTreadDepthInMillimeters = viewModel.mountedTyresFrontLeftTreadDepthInMillimeters;
                    }
                    updateRegistration(22, viewModelMountedTyresFrontLeftTreadDepthInMillimeters);

                    if (viewModelMountedTyresFrontLeftTreadDepthInMillimeters != null) {
                        viewModelMountedTyresFrontLeftTreadDepthInMillimetersGet = viewModelMountedTyresFrontLeftTreadDepthInMillimeters.get();
                    }
            }
            // Bit 23: reads mountedTyresSize_FA through slot 23.
            if ((dirtyFlags & 0x40000004800000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelMountedTyresSize_FA = null;
                    if (viewModel != null) {
                        // read viewModel.mountedTyresSize_FA
                        viewModelMountedTyresSize_FA = viewModel.mountedTyresSize_FA;
                    }
                    updateRegistration(23, viewModelMountedTyresSize_FA);

                    if (viewModelMountedTyresSize_FA != null) {
                        viewModelMountedTyresSize_FAGet = viewModelMountedTyresSize_FA.get();
                    }
            }
            // Bit 24: reads the mounted rear-right tread depth through slot 24; in mask
            // 0x40000005000000 the hex digit 5 joins bit 24 with the view model bit 26.
            if ((dirtyFlags & 0x40000005000000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelMountedTyresRearRightTreadDepthInMillimeters = null;
                    if (viewModel != null) {
                        // read viewModel.mountedTyresRearRightTreadDepthInMillimeters
                        viewModelMountedTyresRearRightTreadDepthInMillimeters = viewModel.mountedTyresRearRightTreadDepthInMillimeters;
                    }
                    updateRegistration(24, viewModelMountedTyresRearRightTreadDepthInMillimeters);

                    if (viewModelMountedTyresRearRightTreadDepthInMillimeters != null) {
                        viewModelMountedTyresRearRightTreadDepthInMillimetersGet = viewModelMountedTyresRearRightTreadDepthInMillimeters.get();
                    }
            }
            // Bit 25: reads accidentCarSelectedIndex through slot 25; the digit 6 in its mask
            // joins bits 25 and 26.
            if ((dirtyFlags & 0x40000006000000l) != 0) {
                    android.databinding.ObservableInt viewModelAccidentCarSelectedIndex = null;
                    if (viewModel != null) {
                        // read viewModel.accidentCarSelectedIndex
                        viewModelAccidentCarSelectedIndex = viewModel.accidentCarSelectedIndex;
                    }
                    updateRegistration(25, viewModelAccidentCarSelectedIndex);

                    if (viewModelAccidentCarSelectedIndex != null) {
                        viewModelAccidentCarSelectedIndexGet = viewModelAccidentCarSelectedIndex.get();
                    }
            }
            // Bit 27: reads the visualAssessments list and visualAssessmentItemBinding together.
            // Only the list is registered, in slot 27, so a different item binding on the same
            // model is picked up only when the list, the model or the whole binding is
            // invalidated.
            if ((dirtyFlags & 0x4000000c000000l) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visualAssessments
                        viewModelVisualAssessments = viewModel.visualAssessments;
                        // read viewModel.visualAssessmentItemBinding
                        viewModelVisualAssessmentItemBinding = viewModel.visualAssessmentItemBinding;
                    }
                    updateRegistration(27, viewModelVisualAssessments);
            }
            // Bit 28: reads unmountedTyresBrandSelectedIndex through slot 28.
            if ((dirtyFlags & 0x40000014000000l) != 0) {
                    android.databinding.ObservableInt viewModelUnmountedTyresBrandSelectedIndex = null;
                    if (viewModel != null) {
                        // read viewModel.unmountedTyresBrandSelectedIndex
                        viewModelUnmountedTyresBrandSelectedIndex = viewModel.unmountedTyresBrandSelectedIndex;
                    }
                    updateRegistration(28, viewModelUnmountedTyresBrandSelectedIndex);

                    if (viewModelUnmountedTyresBrandSelectedIndex != null) {
                        viewModelUnmountedTyresBrandSelectedIndexGet = viewModelUnmountedTyresBrandSelectedIndex.get();
                    }
            }
            // Bit 29: reads generalInspectionAtSaleSelectedIndex through slot 29.
            if ((dirtyFlags & 0x40000024000000l) != 0) {
                    android.databinding.ObservableInt viewModelGeneralInspectionAtSaleSelectedIndex = null;
                    if (viewModel != null) {
                        // read viewModel.generalInspectionAtSaleSelectedIndex
                        viewModelGeneralInspectionAtSaleSelectedIndex = viewModel.generalInspectionAtSaleSelectedIndex;
                    }
                    updateRegistration(29, viewModelGeneralInspectionAtSaleSelectedIndex);

                    if (viewModelGeneralInspectionAtSaleSelectedIndex != null) {
                        viewModelGeneralInspectionAtSaleSelectedIndexGet = viewModelGeneralInspectionAtSaleSelectedIndex.get();
                    }
            }
            // Bit 30: reads unmountedWheelsMaterialSelectedIndex through slot 30.
            if ((dirtyFlags & 0x40000044000000l) != 0) {
                    android.databinding.ObservableInt viewModelUnmountedWheelsMaterialSelectedIndex = null;
                    if (viewModel != null) {
                        // read viewModel.unmountedWheelsMaterialSelectedIndex
                        viewModelUnmountedWheelsMaterialSelectedIndex = viewModel.unmountedWheelsMaterialSelectedIndex;
                    }
                    updateRegistration(30, viewModelUnmountedWheelsMaterialSelectedIndex);

                    if (viewModelUnmountedWheelsMaterialSelectedIndex != null) {
                        viewModelUnmountedWheelsMaterialSelectedIndexGet = viewModelUnmountedWheelsMaterialSelectedIndex.get();
                    }
            }
            // Bit 31: reads serviceEvidenceAvailableSelectedIndex through slot 31.
            if ((dirtyFlags & 0x40000084000000l) != 0) {
                    android.databinding.ObservableInt viewModelServiceEvidenceAvailableSelectedIndex = null;
                    if (viewModel != null) {
                        // read viewModel.serviceEvidenceAvailableSelectedIndex
                        viewModelServiceEvidenceAvailableSelectedIndex = viewModel.serviceEvidenceAvailableSelectedIndex;
                    }
                    updateRegistration(31, viewModelServiceEvidenceAvailableSelectedIndex);

                    if (viewModelServiceEvidenceAvailableSelectedIndex != null) {
                        viewModelServiceEvidenceAvailableSelectedIndexGet = viewModelServiceEvidenceAvailableSelectedIndex.get();
                    }
            }
            // Bit 32: reads lastServiceAtMileage through slot 32, the first field whose bit lies
            // above the int range.
            if ((dirtyFlags & 0x40000104000000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelLastServiceAtMileage = null;
                    if (viewModel != null) {
                        // read viewModel.lastServiceAtMileage
                        viewModelLastServiceAtMileage = viewModel.lastServiceAtMileage;
                    }
                    updateRegistration(32, viewModelLastServiceAtMileage);

                    if (viewModelLastServiceAtMileage != null) {
                        viewModelLastServiceAtMileageGet = viewModelLastServiceAtMileage.get();
                    }
            }
            // Bit 33: reads previousUsageSelectedIndex through slot 33.
            if ((dirtyFlags & 0x40000204000000l) != 0) {
                    android.databinding.ObservableInt viewModelPreviousUsageSelectedIndex = null;
                    if (viewModel != null) {
                        // read viewModel.previousUsageSelectedIndex
                        viewModelPreviousUsageSelectedIndex = viewModel.previousUsageSelectedIndex;
                    }
                    updateRegistration(33, viewModelPreviousUsageSelectedIndex);

                    if (viewModelPreviousUsageSelectedIndex != null) {
                        viewModelPreviousUsageSelectedIndexGet = viewModelPreviousUsageSelectedIndex.get();
                    }
            }
            // Bit 34: reads vin through slot 34; the value goes to both vinLabel and vinInput.
            if ((dirtyFlags & 0x40000404000000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelVin = null;
                    if (viewModel != null) {
                        // read viewModel.vin
                        viewModelVin = viewModel.vin;
                    }
                    updateRegistration(34, viewModelVin);

                    if (viewModelVin != null) {
                        viewModelVinGet = viewModelVin.get();
                    }
            }
            // Bit 35: reads mountedWheelsMaterialSelectedIndex through slot 35.
            if ((dirtyFlags & 0x40000804000000l) != 0) {
                    android.databinding.ObservableInt viewModelMountedWheelsMaterialSelectedIndex = null;
                    if (viewModel != null) {
                        // read viewModel.mountedWheelsMaterialSelectedIndex
                        viewModelMountedWheelsMaterialSelectedIndex = viewModel.mountedWheelsMaterialSelectedIndex;
                    }
                    updateRegistration(35, viewModelMountedWheelsMaterialSelectedIndex);

                    if (viewModelMountedWheelsMaterialSelectedIndex != null) {
                        viewModelMountedWheelsMaterialSelectedIndexGet = viewModelMountedWheelsMaterialSelectedIndex.get();
                    }
            }
            // Bit 36: reads mountedTyresSize_RA through slot 36.
            if ((dirtyFlags & 0x40001004000000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelMountedTyresSize_RA = null;
                    if (viewModel != null) {
                        // read viewModel.mountedTyresSize_RA
                        viewModelMountedTyresSize_RA = viewModel.mountedTyresSize_RA;
                    }
                    updateRegistration(36, viewModelMountedTyresSize_RA);

                    if (viewModelMountedTyresSize_RA != null) {
                        viewModelMountedTyresSize_RAGet = viewModelMountedTyresSize_RA.get();
                    }
            }
            // Bit 37: reads the unmounted front-right tread depth through slot 37.
            if ((dirtyFlags & 0x40002004000000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelUnmountedTyresFrontRightTreadDepthInMillimeters = null;
                    if (viewModel != null) {
                        // read viewModel.unmountedTyresFrontRightTreadDepthInMillimeters
                        viewModelUnmountedTyresFrontRightTreadDepthInMillimeters = viewModel.unmountedTyresFrontRightTreadDepthInMillimeters;
                    }
                    updateRegistration(37, viewModelUnmountedTyresFrontRightTreadDepthInMillimeters);

                    if (viewModelUnmountedTyresFrontRightTreadDepthInMillimeters != null) {
                        viewModelUnmountedTyresFrontRightTreadDepthInMillimetersGet = viewModelUnmountedTyresFrontRightTreadDepthInMillimeters.get();
                    }
            }
            // Bit 38: reads model through slot 38.
            if ((dirtyFlags & 0x40004004000000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelModel = null;
                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.model;
                    }
                    updateRegistration(38, viewModelModel);

                    if (viewModelModel != null) {
                        viewModelModelGet = viewModelModel.get();
                    }
            }
            // Bit 39: reads emailReceiver through slot 39.
            if ((dirtyFlags & 0x40008004000000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelEmailReceiver = null;
                    if (viewModel != null) {
                        // read viewModel.emailReceiver
                        viewModelEmailReceiver = viewModel.emailReceiver;
                    }
                    updateRegistration(39, viewModelEmailReceiver);

                    if (viewModelEmailReceiver != null) {
                        viewModelEmailReceiverGet = viewModelEmailReceiver.get();
                    }
            }
            // Bit 40: reads countryVersionSelectedIndex through slot 40.
            if ((dirtyFlags & 0x40010004000000l) != 0) {
                    android.databinding.ObservableInt viewModelCountryVersionSelectedIndex = null;
                    if (viewModel != null) {
                        // read viewModel.countryVersionSelectedIndex
                        viewModelCountryVersionSelectedIndex = viewModel.countryVersionSelectedIndex;
                    }
                    updateRegistration(40, viewModelCountryVersionSelectedIndex);

                    if (viewModelCountryVersionSelectedIndex != null) {
                        viewModelCountryVersionSelectedIndexGet = viewModelCountryVersionSelectedIndex.get();
                    }
            }
            // Bit 41: reads localizedNextGeneralInspectionDate through slot 41, the one date value
            // that also flows back from its TextView.
            if ((dirtyFlags & 0x40020004000000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelLocalizedNextGeneralInspectionDate = null;
                    if (viewModel != null) {
                        // read viewModel.localizedNextGeneralInspectionDate
                        viewModelLocalizedNextGeneralInspectionDate = viewModel.localizedNextGeneralInspectionDate;
                    }
                    updateRegistration(41, viewModelLocalizedNextGeneralInspectionDate);

                    if (viewModelLocalizedNextGeneralInspectionDate != null) {
                        viewModelLocalizedNextGeneralInspectionDateGet = viewModelLocalizedNextGeneralInspectionDate.get();
                    }
            }
            // Bit 42: reads inventoryId through slot 42, a display-only value for
            // inventoryIdLabel.
            if ((dirtyFlags & 0x40040004000000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelInventoryId = null;
                    if (viewModel != null) {
                        // read viewModel.inventoryId
                        viewModelInventoryId = viewModel.inventoryId;
                    }
                    updateRegistration(42, viewModelInventoryId);

                    if (viewModelInventoryId != null) {
                        viewModelInventoryIdGet = viewModelInventoryId.get();
                    }
            }
            // Bit 43: reads the unmounted rear-right tread depth through slot 43.
            if ((dirtyFlags & 0x40080004000000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelUnmountedTyresRearRightTreadDepthInMillimeters = null;
                    if (viewModel != null) {
                        // read viewModel.unmountedTyresRearRightTreadDepthInMillimeters
                        viewModelUnmountedTyresRearRightTreadDepthInMillimeters = viewModel.unmountedTyresRearRightTreadDepthInMillimeters;
                    }
                    updateRegistration(43, viewModelUnmountedTyresRearRightTreadDepthInMillimeters);

                    if (viewModelUnmountedTyresRearRightTreadDepthInMillimeters != null) {
                        viewModelUnmountedTyresRearRightTreadDepthInMillimetersGet = viewModelUnmountedTyresRearRightTreadDepthInMillimeters.get();
                    }
            }
            // Bit 44: reads the unmounted front-left tread depth through slot 44.
            if ((dirtyFlags & 0x40100004000000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelUnmountedTyresFrontLeftTreadDepthInMillimeters = null;
                    if (viewModel != null) {
                        // read viewModel.unmountedTyresFrontLeftTreadDepthInMillimeters
                        viewModelUnmountedTyresFrontLeftTreadDepthInMillimeters = viewModel.unmountedTyresFrontLeftTreadDepthInMillimeters;
                    }
                    updateRegistration(44, viewModelUnmountedTyresFrontLeftTreadDepthInMillimeters);

                    if (viewModelUnmountedTyresFrontLeftTreadDepthInMillimeters != null) {
                        viewModelUnmountedTyresFrontLeftTreadDepthInMillimetersGet = viewModelUnmountedTyresFrontLeftTreadDepthInMillimeters.get();
                    }
            }
            // Bit 45: reads emissionStickerSelectedIndex through slot 45.
            if ((dirtyFlags & 0x40200004000000l) != 0) {
                    android.databinding.ObservableInt viewModelEmissionStickerSelectedIndex = null;
                    if (viewModel != null) {
                        // read viewModel.emissionStickerSelectedIndex
                        viewModelEmissionStickerSelectedIndex = viewModel.emissionStickerSelectedIndex;
                    }
                    updateRegistration(45, viewModelEmissionStickerSelectedIndex);

                    if (viewModelEmissionStickerSelectedIndex != null) {
                        viewModelEmissionStickerSelectedIndexGet = viewModelEmissionStickerSelectedIndex.get();
                    }
            }
            // Bit 46: reads the mounted front-right tread depth through slot 46.
            if ((dirtyFlags & 0x40400004000000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelMountedTyresFrontRightTreadDepthInMillimeters = null;
                    if (viewModel != null) {
                        // read viewModel.mountedTyresFrontRightTreadDepthInMillimeters
                        viewModelMountedTyresFrontRightTreadDepthInMillimeters = viewModel.mountedTyresFrontRightTreadDepthInMillimeters;
                    }
                    updateRegistration(46, viewModelMountedTyresFrontRightTreadDepthInMillimeters);

                    if (viewModelMountedTyresFrontRightTreadDepthInMillimeters != null) {
                        viewModelMountedTyresFrontRightTreadDepthInMillimetersGet = viewModelMountedTyresFrontRightTreadDepthInMillimeters.get();
                    }
            }
            // Bit 47: reads numberOfPreviousOwnersSelectedIndex through slot 47.
            if ((dirtyFlags & 0x40800004000000l) != 0) {
                    android.databinding.ObservableInt viewModelNumberOfPreviousOwnersSelectedIndex = null;
                    if (viewModel != null) {
                        // read viewModel.numberOfPreviousOwnersSelectedIndex
                        viewModelNumberOfPreviousOwnersSelectedIndex = viewModel.numberOfPreviousOwnersSelectedIndex;
                    }
                    updateRegistration(47, viewModelNumberOfPreviousOwnersSelectedIndex);

                    if (viewModelNumberOfPreviousOwnersSelectedIndex != null) {
                        viewModelNumberOfPreviousOwnersSelectedIndexGet = viewModelNumberOfPreviousOwnersSelectedIndex.get();
                    }
            }
            // Bit 48: reads fullServiceHistoryAvailableSelectedIndex through slot 48.
            if ((dirtyFlags & 0x41000004000000l) != 0) {
                    android.databinding.ObservableInt viewModelFullServiceHistoryAvailableSelectedIndex = null;
                    if (viewModel != null) {
                        // read viewModel.fullServiceHistoryAvailableSelectedIndex
                        viewModelFullServiceHistoryAvailableSelectedIndex = viewModel.fullServiceHistoryAvailableSelectedIndex;
                    }
                    updateRegistration(48, viewModelFullServiceHistoryAvailableSelectedIndex);

                    if (viewModelFullServiceHistoryAvailableSelectedIndex != null) {
                        viewModelFullServiceHistoryAvailableSelectedIndexGet = viewModelFullServiceHistoryAvailableSelectedIndex.get();
                    }
            }
            // Bit 49: reads localizedManufacturerWarrantyDate through slot 49.
            if ((dirtyFlags & 0x42000004000000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelLocalizedManufacturerWarrantyDate = null;
                    if (viewModel != null) {
                        // read viewModel.localizedManufacturerWarrantyDate
                        viewModelLocalizedManufacturerWarrantyDate = viewModel.localizedManufacturerWarrantyDate;
                    }
                    updateRegistration(49, viewModelLocalizedManufacturerWarrantyDate);

                    if (viewModelLocalizedManufacturerWarrantyDate != null) {
                        viewModelLocalizedManufacturerWarrantyDateGet = viewModelLocalizedManufacturerWarrantyDate.get();
                    }
            }
            // Bit 50: reads localizedRegistrationDate through slot 50.
            if ((dirtyFlags & 0x44000004000000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelLocalizedRegistrationDate = null;
                    if (viewModel != null) {
                        // read viewModel.localizedRegistrationDate
                        viewModelLocalizedRegistrationDate = viewModel.localizedRegistrationDate;
                    }
                    updateRegistration(50, viewModelLocalizedRegistrationDate);

                    if (viewModelLocalizedRegistrationDate != null) {
                        viewModelLocalizedRegistrationDateGet = viewModelLocalizedRegistrationDate.get();
                    }
            }
            // Bit 51: reads unmountedTyresDOT through slot 51.
            if ((dirtyFlags & 0x48000004000000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelUnmountedTyresDOT = null;
                    if (viewModel != null) {
                        // read viewModel.unmountedTyresDOT
                        viewModelUnmountedTyresDOT = viewModel.unmountedTyresDOT;
                    }
                    updateRegistration(51, viewModelUnmountedTyresDOT);

                    if (viewModelUnmountedTyresDOT != null) {
                        viewModelUnmountedTyresDOTGet = viewModelUnmountedTyresDOT.get();
                    }
            }
            // Bit 52: reads mileage through slot 52.
            if ((dirtyFlags & 0x50000004000000l) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelMileage = null;
                    if (viewModel != null) {
                        // read viewModel.mileage
                        viewModelMileage = viewModel.mileage;
                    }
                    updateRegistration(52, viewModelMileage);

                    if (viewModelMileage != null) {
                        viewModelMileageGet = viewModelMileage.get();
                    }
            }
            // Bit 53: reads smokersCarSelectedIndex through slot 53, the last of the 54 slots.
            if ((dirtyFlags & 0x60000004000000l) != 0) {
                    android.databinding.ObservableInt viewModelSmokersCarSelectedIndex = null;
                    if (viewModel != null) {
                        // read viewModel.smokersCarSelectedIndex
                        viewModelSmokersCarSelectedIndex = viewModel.smokersCarSelectedIndex;
                    }
                    updateRegistration(53, viewModelSmokersCarSelectedIndex);

                    if (viewModelSmokersCarSelectedIndex != null) {
                        viewModelSmokersCarSelectedIndexGet = viewModelSmokersCarSelectedIndex.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000000c000000l) != 0) {
            // Hands the item binding and the observable list to the collection adapter helper,
            // passing null or 0 for the remaining options. With a null model both the item binding
            // and the list passed are null.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.visualAssessmentList, viewModelVisualAssessmentItemBinding, (java.lang.Integer) null, viewModelVisualAssessments,
                    (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter) null, 0,
                    (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
        }
        // vinLabel and vinInput take the same value from one mask. setText skips text whose
        // contents are unchanged, so the echo of what the user just typed leaves vinInput alone;
        // only a different model value replaces the typed text.
        if ((dirtyFlags & 0x40000404000000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.vinLabel, viewModelVinGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.vinInput, viewModelVinGet);
        }
        // All thirty-four views switch from one computed value; views not listed here, such as
        // mileageInput, previousUsageSpinner and serviceEvidenceSpinner, keep their visibility in
        // both modes.
        if ((dirtyFlags & 0x40000004100000l) != 0) {
            this.fullReportLabel.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.vehicleTypeSpinner.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.vehicleTypeLabel.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.engineInput.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.mileageLabel.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.firstSectionLayout.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.registrationLabel.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.previousOwnersSpinner.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.previousUsageLabel.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.countryVersionSpinner.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.countryVersionLabel.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.manufacturerWarrantyDateText.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.warrantyLabel.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.followOnWarrantyDateText.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.smokersCarLabel.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.smokersCarSpinner.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.emissionStickerLabel.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.emissionStickerSpinner.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.accidentCarLabel.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.accidentCarSpinner.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.driveReadyLabel.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.driveReadySpinner.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.serviceHistoryLabel.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.overallStateLabel.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.trailerHitchSpinner.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.vinInput.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.mountedTyresLabel.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.mountedTyresDotInput.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.unmountedTyresLabel.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.unmountedTyresBrandLabel.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.unmountedTyresDotInput.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.manufacturerInput.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.editorLabel.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
            this.modelInput.setVisibility(viewModelIsFullReportViewVISIBLEViewGONE);
        }
        // setSelectedItemPosition only calls setSelection when the spinner's position differs, so
        // pushing back the index the spinner itself reported does nothing.
        if ((dirtyFlags & 0x40000004000020l) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.vehicleTypeSpinner, viewModelVehicleTypeSelectedIndexGet);
        }
        // Mask 0x40000000000000 is bit 54 alone, so listeners are attached only after
        // invalidateAll, not on setViewModel; they read this.viewModel at event time, so a new
        // model needs no rewiring. The binding adapters used here replace any listener they
        // attached earlier.
        if ((dirtyFlags & 0x40000000000000l) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.vehicleTypeSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, vehicleTypeSpinnerListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.engineInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, engineTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mileageInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mileageTextListener);
            // Click id 1 through mCallback29 selects INITIAL_REGISTRATION_DATE on the current
            // model.
            this.registrationDateText.setOnClickListener(mCallback29);
            // The inverse listener fires on every checked-state change, including ones made by
            // setChecked during a rebind.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstRegistrationCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, firstRegistrationListener);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.previousOwnersSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, previousOwnersSpinnerListener);
            // Click id 2 through mCallback28; the text watcher attached next sends whatever text
            // this view then shows back into the model.
            this.generalInspectionDateText.setOnClickListener(mCallback28);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.generalInspectionDateText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nextGeneralInspectionDateListener);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.generalInspectionAtSaleSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, generalInspectionAtSaleSpinnerListener);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.previousUsageSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, previousUsageSpinnerListener);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.countryVersionSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, countryVersionSpinnerListener);
            // Click id 3 through mCallback22 selects MANUFACTURER_WARRANTY_DATE.
            this.manufacturerWarrantyDateText.setOnClickListener(mCallback22);
            // Click id 4 through mCallback27 selects FOLLOW_ON_WARRANTY_DATE.
            this.followOnWarrantyDateText.setOnClickListener(mCallback27);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.smokersCarSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, smokersCarSpinnerListener);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.emissionStickerSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, emissionStickerSpinnerListener);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.accidentCarSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, accidentCarSpinnerListener);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.driveReadySpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, driveReadySpinnerListener);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.serviceEvidenceSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, serviceEvidenceSpinnerListener);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.fullServiceHistorySpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, fullServiceHistorySpinnerListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastServiceAtMileageInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, lastServiceAtMileageListener);
            // Click id 5 through mCallback23 selects LAST_SERVICE_DATE; this date text has no
            // watcher, so it only displays localizedLastServiceDate.
            this.lastServiceDateText.setOnClickListener(mCallback23);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nextServiceAtMileageInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nextServiceAtMileageListener);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.overallStateSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, overallStateSpinnerListener);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.trailerHitchSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, trailerHitchSpinnerListener);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mountedTyresTypeSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, mountedTyresTypeSpinnerListener);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mountedWheelsMaterialSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, mountedWheelsMaterialSpinnerListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mountedTyresFrontSizeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mountedTyresFrontSizeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mountedTyresRearSizeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mountedTyresRearSizeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vinInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, vinListener);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mountedTyresBrandSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, mountedTyresBrandSpinnerListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mountedTyresDotInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mountedTyresDotListener);
            // Focus id 6 through mCallback24; the text watcher attached next on the same view
            // works independently of focus.
            this.mountedTyresFrontRightTreadInput.setOnFocusChangeListener(mCallback24);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mountedTyresFrontRightTreadInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mountedTyresFrontRightTreadListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mountedTyresFrontLeftTreadInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mountedTyresFrontLeftTreadListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mountedTyresRearRightTreadInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mountedTyresRearRightTreadListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mountedTyresRearLeftTreadInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mountedTyresRearLeftTreadListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.unmountedTyresAvailableCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, unmountedTyresAvailableListener);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.unmountedTyresTypeSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, unmountedTyresTypeSpinnerListener);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.unmountedWheelsMaterialSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, unmountedWheelsMaterialSpinnerListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.unmountedTyresFrontSizeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, unmountedTyresFrontSizeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.unmountedTyresRearSizeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, unmountedTyresRearSizeListener);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.unmountedTyresBrandSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, unmountedTyresBrandSpinnerListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.unmountedTyresDotInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, unmountedTyresDotListener);
            // Focus id 7 through mCallback30, the unmounted counterpart of id 6.
            this.unmountedTyresFrontRightTreadInput.setOnFocusChangeListener(mCallback30);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.unmountedTyresFrontRightTreadInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, unmountedTyresFrontRightTreadListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.unmountedTyresFrontLeftTreadInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, unmountedTyresFrontLeftTreadListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.unmountedTyresRearRightTreadInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, unmountedTyresRearRightTreadListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.unmountedTyresRearLeftTreadInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, unmountedTyresRearLeftTreadListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.manufacturerInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, manufacturerListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editorNotesInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editorNotesListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editorNameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editorNameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailReceiverInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, emailReceiverListener);
            // Click id 8 through mCallback26 calls finalizeReport.
            this.finalizeReportButton.setOnClickListener(mCallback26);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.modelInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, modelListener);
        }
        // Engine text goes to engineInput; equal contents are skipped, so the echo from typing
        // does not overwrite the field.
        if ((dirtyFlags & 0x40000004008000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.engineInput, viewModelEngineGet);
        }
        // Mileage text goes to mileageInput, which stays visible even in a short report.
        if ((dirtyFlags & 0x50000004000000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mileageInput, viewModelMileageGet);
        }
        // When isFirstRegistration is true these eleven views are disabled and the checkbox is
        // ticked; setChecked only acts when the state differs, so the checkbox's own echo changes
        // nothing.
        if ((dirtyFlags & 0x40000004000040l) != 0) {
            this.registrationDateText.setEnabled(viewModelIsFirstRegistrationRegistrationFieldsIsEnabled);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstRegistrationCheckBox, viewModelIsFirstRegistrationGet);
            this.previousOwnersSpinner.setEnabled(viewModelIsFirstRegistrationRegistrationFieldsIsEnabled);
            this.generalInspectionDateText.setEnabled(viewModelIsFirstRegistrationRegistrationFieldsIsEnabled);
            this.generalInspectionAtSaleSpinner.setEnabled(viewModelIsFirstRegistrationRegistrationFieldsIsEnabled);
            this.previousUsageSpinner.setEnabled(viewModelIsFirstRegistrationRegistrationFieldsIsEnabled);
            this.smokersCarSpinner.setEnabled(viewModelIsFirstRegistrationRegistrationFieldsIsEnabled);
            this.accidentCarSpinner.setEnabled(viewModelIsFirstRegistrationRegistrationFieldsIsEnabled);
            this.driveReadySpinner.setEnabled(viewModelIsFirstRegistrationRegistrationFieldsIsEnabled);
            this.serviceEvidenceSpinner.setEnabled(viewModelIsFirstRegistrationRegistrationFieldsIsEnabled);
            this.fullServiceHistorySpinner.setEnabled(viewModelIsFirstRegistrationRegistrationFieldsIsEnabled);
            this.overallStateSpinner.setEnabled(viewModelIsFirstRegistrationRegistrationFieldsIsEnabled);
        }
        // Registration date text is shown as the model formats it; the view never sends its text
        // back.
        if ((dirtyFlags & 0x44000004000000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.registrationDateText, viewModelLocalizedRegistrationDateGet);
        }
        // inventoryIdLabel is display-only; a null inventoryId clears it.
        if ((dirtyFlags & 0x40040004000000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inventoryIdLabel, viewModelInventoryIdGet);
        }
        // Previous owners index is applied only when it differs from the spinner's current
        // position.
        if ((dirtyFlags & 0x40800004000000l) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.previousOwnersSpinner, viewModelNumberOfPreviousOwnersSelectedIndexGet);
        }
        if ((dirtyFlags & 0x40020004000000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.generalInspectionDateText, viewModelLocalizedNextGeneralInspectionDateGet);
        }
        if ((dirtyFlags & 0x40000024000000l) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.generalInspectionAtSaleSpinner, viewModelGeneralInspectionAtSaleSelectedIndexGet);
        }
        if ((dirtyFlags & 0x40000204000000l) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.previousUsageSpinner, viewModelPreviousUsageSelectedIndexGet);
        }
        if ((dirtyFlags & 0x40010004000000l) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.countryVersionSpinner, viewModelCountryVersionSelectedIndexGet);
        }
        // Manufacturer warranty date text comes only from the model; this view has a click
        // callback but no watcher.
        if ((dirtyFlags & 0x42000004000000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.manufacturerWarrantyDateText, viewModelLocalizedManufacturerWarrantyDateGet);
        }
        // Follow-on warranty date text, one-way like the other date texts except the general
        // inspection one.
        if ((dirtyFlags & 0x40000004002000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followOnWarrantyDateText, viewModelLocalizedFollowOnWarrantyDateGet);
        }
        // One manufacturer value feeds both the always-visible label and the input that a short
        // report hides.
        if ((dirtyFlags & 0x40000004000200l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.manufacturerLabel, viewModelManufacturerGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.manufacturerInput, viewModelManufacturerGet);
        }
        if ((dirtyFlags & 0x60000004000000l) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.smokersCarSpinner, viewModelSmokersCarSelectedIndexGet);
        }
        if ((dirtyFlags & 0x40200004000000l) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.emissionStickerSpinner, viewModelEmissionStickerSelectedIndexGet);
        }
        if ((dirtyFlags & 0x40000006000000l) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.accidentCarSpinner, viewModelAccidentCarSelectedIndexGet);
        }
        if ((dirtyFlags & 0x40000004000080l) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.driveReadySpinner, viewModelDriveReadySelectedIndexGet);
        }
        if ((dirtyFlags & 0x40000084000000l) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.serviceEvidenceSpinner, viewModelServiceEvidenceAvailableSelectedIndexGet);
        }
        if ((dirtyFlags & 0x41000004000000l) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.fullServiceHistorySpinner, viewModelFullServiceHistoryAvailableSelectedIndexGet);
        }
        // Last service mileage text goes in unparsed, just as it came back from the input.
        if ((dirtyFlags & 0x40000104000000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastServiceAtMileageInput, viewModelLastServiceAtMileageGet);
        }
        if ((dirtyFlags & 0x40000004000004l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastServiceDateText, viewModelLocalizedLastServiceDateGet);
        }
        if ((dirtyFlags & 0x40000004020000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nextServiceAtMileageInput, viewModelNextServiceAtMileageGet);
        }
        if ((dirtyFlags & 0x40000004000008l) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.overallStateSpinner, viewModelOverallStateSelectedIndexGet);
        }
        if ((dirtyFlags & 0x40000004000100l) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.trailerHitchSpinner, viewModelTrailerHitchSelectedIndexGet);
        }
        if ((dirtyFlags & 0x40000004040000l) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mountedTyresTypeSpinner, viewModelMountedTyresTypeSelectedIndexGet);
        }
        if ((dirtyFlags & 0x40000804000000l) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mountedWheelsMaterialSpinner, viewModelMountedWheelsMaterialSelectedIndexGet);
        }
        // The masked size inputs receive the stored text through the same setText used for plain
        // EditTexts.
        if ((dirtyFlags & 0x40000004800000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mountedTyresFrontSizeInput, viewModelMountedTyresSize_FAGet);
        }
        if ((dirtyFlags & 0x40001004000000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mountedTyresRearSizeInput, viewModelMountedTyresSize_RAGet);
        }
        if ((dirtyFlags & 0x40000004080000l) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mountedTyresBrandSpinner, viewModelMountedTyresBrandSelectedIndexGet);
        }
        if ((dirtyFlags & 0x40000004004000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mountedTyresDotInput, viewModelMountedTyresDOTGet);
        }
        if ((dirtyFlags & 0x40400004000000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mountedTyresFrontRightTreadInput, viewModelMountedTyresFrontRightTreadDepthInMillimetersGet);
        }
        if ((dirtyFlags & 0x40000004400000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mountedTyresFrontLeftTreadInput, viewModelMountedTyresFrontLeftTreadDepthInMillimetersGet);
        }
        if ((dirtyFlags & 0x40000005000000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mountedTyresRearRightTreadInput, viewModelMountedTyresRearRightTreadDepthInMillimetersGet);
        }
        if ((dirtyFlags & 0x40000004000400l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mountedTyresRearLeftTreadInput, viewModelMountedTyresRearLeftTreadDepthInMillimetersGet);
        }
        // One value drives the checkbox, the section visibility and nine enabled states;
        // unmountedTyresDotInput is not in this list, so it stays enabled while the section is
        // hidden.
        if ((dirtyFlags & 0x40000004000001l) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.unmountedTyresAvailableCheckBox, viewModelUnmountedTyresAvailableGet);
            this.unmountedTyresLayout.setVisibility(viewModelUnmountedTyresAvailableViewVISIBLEViewGONE);
            this.unmountedTyresTypeSpinner.setEnabled(viewModelUnmountedTyresAvailableGet);
            this.unmountedWheelsMaterialSpinner.setEnabled(viewModelUnmountedTyresAvailableGet);
            this.unmountedTyresFrontSizeInput.setEnabled(viewModelUnmountedTyresAvailableGet);
            this.unmountedTyresRearSizeInput.setEnabled(viewModelUnmountedTyresAvailableGet);
            this.unmountedTyresBrandSpinner.setEnabled(viewModelUnmountedTyresAvailableGet);
            this.unmountedTyresFrontRightTreadInput.setEnabled(viewModelUnmountedTyresAvailableGet);
            this.unmountedTyresFrontLeftTreadInput.setEnabled(viewModelUnmountedTyresAvailableGet);
            this.unmountedTyresRearRightTreadInput.setEnabled(viewModelUnmountedTyresAvailableGet);
            this.unmountedTyresRearLeftTreadInput.setEnabled(viewModelUnmountedTyresAvailableGet);
        }
        // The unmounted type index is applied even while the spinner is disabled.
        if ((dirtyFlags & 0x40000004001000l) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.unmountedTyresTypeSpinner, viewModelUnmountedTyresTypeSelectedIndexGet);
        }
        if ((dirtyFlags & 0x40000044000000l) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.unmountedWheelsMaterialSpinner, viewModelUnmountedWheelsMaterialSelectedIndexGet);
        }
        if ((dirtyFlags & 0x40000004000010l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unmountedTyresFrontSizeInput, viewModelUnmountedTyresSize_FAGet);
        }
        if ((dirtyFlags & 0x40000004010000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unmountedTyresRearSizeInput, viewModelUnmountedTyresSize_RAGet);
        }
        if ((dirtyFlags & 0x40000014000000l) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.unmountedTyresBrandSpinner, viewModelUnmountedTyresBrandSelectedIndexGet);
        }
        // unmountedTyresDotInput's text is updated regardless of unmountedTyresAvailable.
        if ((dirtyFlags & 0x48000004000000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unmountedTyresDotInput, viewModelUnmountedTyresDOTGet);
        }
        if ((dirtyFlags & 0x40002004000000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unmountedTyresFrontRightTreadInput, viewModelUnmountedTyresFrontRightTreadDepthInMillimetersGet);
        }
        if ((dirtyFlags & 0x40100004000000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unmountedTyresFrontLeftTreadInput, viewModelUnmountedTyresFrontLeftTreadDepthInMillimetersGet);
        }
        if ((dirtyFlags & 0x40080004000000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unmountedTyresRearRightTreadInput, viewModelUnmountedTyresRearRightTreadDepthInMillimetersGet);
        }
        if ((dirtyFlags & 0x40000004200000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unmountedTyresRearLeftTreadInput, viewModelUnmountedTyresRearLeftTreadDepthInMillimetersGet);
        }
        // editorNotesInput receives editorNotes and, like the other editor fields, stays visible
        // in both report modes.
        if ((dirtyFlags & 0x40000004000800l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editorNotesInput, viewModelEditorNotesGet);
        }
        if ((dirtyFlags & 0x40000004000002l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editorNameInput, viewModelEditorNameGet);
        }
        // emailReceiverInput shows the stored address as is; null clears the field.
        if ((dirtyFlags & 0x40008004000000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailReceiverInput, viewModelEmailReceiverGet);
        }
        // modelInput is updated even while a short report hides it, so switching to a full report
        // shows the current value.
        if ((dirtyFlags & 0x40004004000000l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.modelInput, viewModelModelGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Receives the source id each click wrapper was built with and forwards the click to the
        // current view model; with no view model set, the click has no effect.
        switch (sourceId) {
            // Id 1 comes from registrationDateText through mCallback29.
            case 1: {
                pz.pelvitec.activities.report.ValueReportViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectDate(pz.pelvitec.activities.report.DateCategory.INITIAL_REGISTRATION_DATE);
                }
                break;
            }
            // Id 2 comes from generalInspectionDateText through mCallback28.
            case 2: {
                pz.pelvitec.activities.report.ValueReportViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectDate(pz.pelvitec.activities.report.DateCategory.GENERAL_INSPECTION_DATE);
                }
                break;
            }
            // Id 3 comes from manufacturerWarrantyDateText through mCallback22.
            case 3: {
                pz.pelvitec.activities.report.ValueReportViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectDate(pz.pelvitec.activities.report.DateCategory.MANUFACTURER_WARRANTY_DATE);
                }
                break;
            }
            // Id 4 comes from followOnWarrantyDateText through mCallback27.
            case 4: {
                pz.pelvitec.activities.report.ValueReportViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectDate(pz.pelvitec.activities.report.DateCategory.FOLLOW_ON_WARRANTY_DATE);
                }
                break;
            }
            // Id 5 comes from lastServiceDateText through mCallback23.
            case 5: {
                pz.pelvitec.activities.report.ValueReportViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectDate(pz.pelvitec.activities.report.DateCategory.LAST_SERVICE_DATE);
                }
                break;
            }
            // Id 8 comes from finalizeReportButton through mCallback26. Form values reach the
            // model through the inverse listeners on every change, so text typed before the click
            // has already been stored in its observable.
            case 8: {
                pz.pelvitec.activities.report.ValueReportViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.finalizeReport();
                }
                break;
            }
            // Ids 6 and 7 belong to focus wrappers and are handled by the focus switch; any other
            // id is ignored.
            default:
                break;
        }
    }
    /**
     * callbackArg_1 is the hasFocus flag of View.OnFocusChangeListener, passed through unchanged,
     * so the view model hears both when the field gains focus and when it loses it.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, android.view.View callbackArg_0, boolean callbackArg_1) {
        switch (sourceId) {
            // Id 6 comes from mountedTyresFrontRightTreadInput through mCallback24.
            case 6: {
                pz.pelvitec.activities.report.ValueReportViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onFirstMountedTyreFocusChanged(callbackArg_1);
                }
                break;
            }
            // Id 7 comes from unmountedTyresFrontRightTreadInput through mCallback30.
            case 7: {
                pz.pelvitec.activities.report.ValueReportViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onFirstUnmountedTyreFocusChanged(callbackArg_1);
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Wraps an already inflated view. The tag check rejects any view not inflated from this
     * layout, throwing RuntimeException with the tag found, possibly null, before the
     * constructor's casts could fail.
     */
    public static ContentValuationReportBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/content_valuation_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentValuationReportBinding(bindingComponent, view);
    }
    /* flag mapping
        0: viewModel.unmountedTyresAvailable
        1: viewModel.editorName
        2: viewModel.localizedLastServiceDate
        3: viewModel.overallStateSelectedIndex
        4: viewModel.unmountedTyresSize_FA
        5: viewModel.vehicleTypeSelectedIndex
        6: viewModel.isFirstRegistration
        7: viewModel.driveReadySelectedIndex
        8: viewModel.trailerHitchSelectedIndex
        9: viewModel.manufacturer
        10: viewModel.mountedTyresRearLeftTreadDepthInMillimeters
        11: viewModel.editorNotes
        12: viewModel.unmountedTyresTypeSelectedIndex
        13: viewModel.localizedFollowOnWarrantyDate
        14: viewModel.mountedTyresDOT
        15: viewModel.engine
        16: viewModel.unmountedTyresSize_RA
        17: viewModel.nextServiceAtMileage
        18: viewModel.mountedTyresTypeSelectedIndex
        19: viewModel.mountedTyresBrandSelectedIndex
        20: viewModel.isFullReport
        21: viewModel.unmountedTyresRearLeftTreadDepthInMillimeters
        22: viewModel.mountedTyresFrontLeftTreadDepthInMillimeters
        23: viewModel.mountedTyresSize_FA
        24: viewModel.mountedTyresRearRightTreadDepthInMillimeters
        25: viewModel.accidentCarSelectedIndex
        26: viewModel
        27: viewModel.visualAssessments
        28: viewModel.unmountedTyresBrandSelectedIndex
        29: viewModel.generalInspectionAtSaleSelectedIndex
        30: viewModel.unmountedWheelsMaterialSelectedIndex
        31: viewModel.serviceEvidenceAvailableSelectedIndex
        32: viewModel.lastServiceAtMileage
        33: viewModel.previousUsageSelectedIndex
        34: viewModel.vin
        35: viewModel.mountedWheelsMaterialSelectedIndex
        36: viewModel.mountedTyresSize_RA
        37: viewModel.unmountedTyresFrontRightTreadDepthInMillimeters
        38: viewModel.model
        39: viewModel.emailReceiver
        40: viewModel.countryVersionSelectedIndex
        41: viewModel.localizedNextGeneralInspectionDate
        42: viewModel.inventoryId
        43: viewModel.unmountedTyresRearRightTreadDepthInMillimeters
        44: viewModel.unmountedTyresFrontLeftTreadDepthInMillimeters
        45: viewModel.emissionStickerSelectedIndex
        46: viewModel.mountedTyresFrontRightTreadDepthInMillimeters
        47: viewModel.numberOfPreviousOwnersSelectedIndex
        48: viewModel.fullServiceHistoryAvailableSelectedIndex
        49: viewModel.localizedManufacturerWarrantyDate
        50: viewModel.localizedRegistrationDate
        51: viewModel.unmountedTyresDOT
        52: viewModel.mileage
        53: viewModel.smokersCarSelectedIndex
        flag mapping end*/
}
