/*
 * Animates a height change: on every ValueAnimator frame, the animated value goes into the shared
 * layout params, which are reassigned to the ignore-list height controller.
 */
package app.ui

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.selvinix.notificationsaver.databinding.FragmentIgnoreListBinding

// リスナ
// 指定の要素の高さを指定の高さに変更
class HeightAnimatorUpdateListener(
    private val layoutParams: ViewGroup.LayoutParams,
    private val binding: FragmentIgnoreListBinding,
    ): ValueAnimator.AnimatorUpdateListener {

    // アニメーション処理
    // ValueAnimatorのvalueをLayoutParams.heightに突っ込むだけ
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must produce Int values, because a Float value would make this cast fail.
        layoutParams.height = valueAnimator.animatedValue as Int
        binding.ignoreListHeightController.layoutParams = layoutParams
    }

}
