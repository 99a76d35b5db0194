/*
 * Maps layouts to their generated binding classes for Android data binding. getLayoutId turns a
 * view tag of the form "layout/<name>_0" into a layout id. getDataBinder turns a layout id and its
 * root view into the matching binding. convertBrIdToString turns a bindable-property id into its
 * name. Unknown input gives 0 or null rather than an exception, so callers must check for those
 * values.
 */
package android.databinding;

class DataBinderMapper  {
    final static int TARGET_MIN_SDK = 21;
    public DataBinderMapper() {
    }
    /**
     * Each supported layout id binds the given root view through the static bind of its binding
     * class and passes bindingComponent along. Any other id, including the 0 that getLayoutId
     * returns for an unknown tag, falls through to null.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        switch(layoutId) {
                case pz.autrado1.R.layout.activity_stock_ingress:
                    return pz.pelvitec.databinding.StockIngressBinding.bind(view, bindingComponent);
                case pz.autrado1.R.layout.activity_valuation_damage_record:
                    return pz.pelvitec.databinding.DamageRecordBinding.bind(view, bindingComponent);
                case pz.autrado1.R.layout.activity_valuation_report:
                    return pz.pelvitec.databinding.ValuationReportBinding.bind(view, bindingComponent);
                case pz.autrado1.R.layout.assessment_damage_item_view:
                    return pz.pelvitec.databinding.AssessmentDamageItemBinding.bind(view, bindingComponent);
                case pz.autrado1.R.layout.assessment_item_view:
                    return pz.pelvitec.databinding.AssessmentItemViewBinding.bind(view, bindingComponent);
                case pz.autrado1.R.layout.assessment_stock_item_view:
                    return pz.pelvitec.databinding.AssessmentStockItemBinding.bind(view, bindingComponent);
                case pz.autrado1.R.layout.content_damage_records:
                    return pz.pelvitec.databinding.ContentDamageRecordsBinding.bind(view, bindingComponent);
                case pz.autrado1.R.layout.content_stock_ingress:
                    return pz.pelvitec.databinding.StockIngressContentBinding.bind(view, bindingComponent);
                case pz.autrado1.R.layout.content_valuation_report:
                    return pz.pelvitec.databinding.ContentValuationReportBinding.bind(view, bindingComponent);
                case pz.autrado1.R.layout.data_bound_text_item:
                    return pz.pelvitec.databinding.DataBoundTextItemBinding.bind(view, bindingComponent);
        }
        return null;
    }
    /**
     * The switch has no cases, so this multi-root form returns null for every layoutId.
     */
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        switch(layoutId) {
        }
        return null;
    }
    int getLayoutId(String tag) {
        // A view without a tag maps to 0, the same value returned for every tag that matches no
        // case.
        if (tag == null) {
            return 0;
        }
        // Switching on the tag's hashCode narrows the lookup to one int comparison. The equals
        // check in each case then rejects a different string that shares the hash; such a string
        // breaks out and ends at 0. For example "layout/data_bound_text_item_0" returns
        // R.layout.data_bound_text_item, while the same name without the "_0" suffix returns 0.
        final int code = tag.hashCode();
        switch(code) {
            case 666069330: {
                if(tag.equals("layout/activity_stock_ingress_0")) {
                    return pz.autrado1.R.layout.activity_stock_ingress;
                }
                break;
            }
            case -2143882199: {
                if(tag.equals("layout/activity_valuation_damage_record_0")) {
                    return pz.autrado1.R.layout.activity_valuation_damage_record;
                }
                break;
            }
            case 1656895022: {
                if(tag.equals("layout/activity_valuation_report_0")) {
                    return pz.autrado1.R.layout.activity_valuation_report;
                }
                break;
            }
            case -1029456022: {
                if(tag.equals("layout/assessment_damage_item_view_0")) {
                    return pz.autrado1.R.layout.assessment_damage_item_view;
                }
                break;
            }
            case -1871158710: {
                if(tag.equals("layout/assessment_item_view_0")) {
                    return pz.autrado1.R.layout.assessment_item_view;
                }
                break;
            }
            case 785629345: {
                if(tag.equals("layout/assessment_stock_item_view_0")) {
                    return pz.autrado1.R.layout.assessment_stock_item_view;
                }
                break;
            }
            case -1512070418: {
                if(tag.equals("layout/content_damage_records_0")) {
                    return pz.autrado1.R.layout.content_damage_records;
                }
                break;
            }
            case 1643594642: {
                if(tag.equals("layout/content_stock_ingress_0")) {
                    return pz.autrado1.R.layout.content_stock_ingress;
                }
                break;
            }
            case -1059769362: {
                if(tag.equals("layout/content_valuation_report_0")) {
                    return pz.autrado1.R.layout.content_valuation_report;
                }
                break;
            }
            case -1939108027: {
                if(tag.equals("layout/data_bound_text_item_0")) {
                    return pz.autrado1.R.layout.data_bound_text_item;
                }
                break;
            }
        }
        return 0;
    }
    String convertBrIdToString(int id) {
        // Ids index sKeys directly: 0 gives "_all" and 4 gives "viewModel", while 5 or any
        // negative id gives null instead of throwing.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }
    /**
     * As a nested holder class, the name table is initialised only when convertBrIdToString first
     * touches it, not together with DataBinderMapper.
     */
    private static class InnerBrLookup {
        /**
         * A name's position in this array is its numeric id, so inserting a name shifts the id of
         * every later name.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"item"
            ,"model"
            ,"text"
            ,"viewModel"};
    }
}
