package scene

import base.BaseActivity

/**
 * Base of the activities that show a single scene (reset password): a BaseActivity that sets its
 * own content view and names its router.
 */
abstract class SceneActivity : BaseActivity()
